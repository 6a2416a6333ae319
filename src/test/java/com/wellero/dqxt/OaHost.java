/*
 * Hosts a fragment in a bare activity under Robolectric and collects small helpers that tests use
 * to sign in, click, tap list rows and read what a screen shows or starts. with() builds and sets
 * up the activity before it adds the fragment, so the fragment has a live container. login() sets
 * only Session.user and leaves userInfo as it was.
 */
package com.wellero.dqxt;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.bean.UserBean;
import com.wellero.dqxt.untils.Session;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

public class OaHost extends MVPBaseActivity {

    public static OaHost with(Fragment fragment) {
        OaHost host = Robolectric.buildActivity(OaHost.class).setup().get();
        if (fragment != null) {
            // commitNow attaches the fragment to the content view before returning, so callers can
            // find its views right away.
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        }
        return host;
    }

    public static void login(String userid) {
        // The bean is built from JSON that carries only userid, so every other field keeps its
        // Gson default.
        Session.initialize().user = new Gson().fromJson("{\"userid\":\"" + userid + "\"}", UserBean.class);
    }

    /** Clicks and runs the main looper, which lets the next ButterKnife click through. */
    public static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    public static void tap(RecyclerView list, int row) {
        // Measuring and laying out in a 480 by 2000 box makes the list bind its rows; without this
        // getChildAt finds nothing. The row index counts laid-out children only.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        list.getChildAt(row).performClick();
    }

    public static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Override
    public int getLayoutId() {
        // The toolbar layout serves as the whole screen, which is enough to hold a fragment.
        return R.layout.toolbar;
    }

    @Override
    protected void init() {
    }

    @Override
    protected void initInjector() {
    }
}
