/*
 * started() runs a starter from a bare Activity and returns the Intent it fired. start() checks
 * that this intent targets the expected class, then builds that class with it, so each screen gets
 * the extras its startAction put in. The row and text helpers reach into view trees by position.
 */
package com.wellero.dqxt.ui.demand;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jiang.common.base.irecyclerview.IRecyclerView;
import com.wellero.dqxt.R;
import com.wellero.dqxt.ui.home.MenuCenterActivity;

import org.robolectric.Robolectric;

import java.util.function.Consumer;

/**
 * Starts a screen the way the app does, from a host activity, and works its views.
 */
public class Screens {

    public static Intent started(Consumer<Activity> starter) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        starter.accept(host);
        return shadowOf(host).getNextStartedActivity();
    }

    public static <T extends Activity> T start(Class<T> type, Consumer<Activity> starter) {
        Intent intent = started(starter);
        // The test fails early if the starter opened a different screen.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Starts the screen of a menu as the menu center does.
     */
    public static Consumer<Activity> menu(String code) {
        // The class is looked up in MenuCenterActivity.SCREENS by the menu code, the same mapping
        // the menu center uses.
        return host -> host.startActivity(new Intent(host, MenuCenterActivity.SCREENS.get(code)));
    }

    /**
     * Clicks and lets the debounced listeners take the next click.
     */
    public static void click(View view) {
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    public static View row(IRecyclerView list, int position) {
        // IRecyclerView wraps its rows: the first LinearLayout child holds the RecyclerView that
        // contains them, as that layout's first child.
        for (int i = 0; ; i++) {
            if (list.getChildAt(i) instanceof LinearLayout) {
                RecyclerView rows = (RecyclerView) ((LinearLayout) list.getChildAt(i)).getChildAt(0);
                // Measuring and laying out in a 480 by 2000 box makes the RecyclerView bind rows;
                // position counts laid-out rows only.
                rows.measure(0, 0);
                rows.layout(0, 0, 480, 2000);
                return rows.getChildAt(position);
            }
        }
    }

    public static String text(View parent, int row, int id) {
        // parent must be a LinearLayout, and each of its children must contain a TextView with
        // that id.
        return ((TextView) ((LinearLayout) parent).getChildAt(row).findViewById(id)).getText().toString();
    }

    public static String content(View parent, int row) {
        return text(parent, row, R.id.tv_content);
    }
}
