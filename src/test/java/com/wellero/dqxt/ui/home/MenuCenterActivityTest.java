/*
 * Drives the menu center screen and its menu selection screen under Robolectric against the
 * ServerRule test server. center signs a user in, builds the activity from the intent that
 * ServerRule.started captures from startAction, and returns only after all fifteen menus have
 * loaded. tap lays a list out so that its rows exist before one is clicked. The first test checks
 * which menus the user owns and which screen each row launches. The second edits the selection,
 * checks what the server stores and hands the result back to the center.
 */
package com.wellero.dqxt.ui.home;

import static android.os.Looper.getMainLooper;
import static com.wellero.dqxt.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import com.wellero.dqxt.R;
import com.wellero.dqxt.ServerRule;
import com.wellero.dqxt.ui.account.login.LoginActivityTest;
import com.wellero.dqxt.ui.detail.DetailActivity;
import com.wellero.dqxt.ui.exam.ExamActivity;
import com.wellero.dqxt.ui.notify.NotifyListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class MenuCenterActivityTest {

    @Rule
    public ServerRule rule = new ServerRule();

    /**
     * Sign-in has to happen before the activity is built, because the loaded menus depend on the
     * signed-in user. The wait on mAll means every caller gets a fully loaded screen.
     */
    private MenuCenterActivity center(String userid) {
        LoginActivityTest.signIn(rule.server, userid);
        MenuCenterActivity activity = Robolectric.buildActivity(MenuCenterActivity.class, ServerRule.started(MenuCenterActivity::startAction)).setup().get();
        waitFor(() -> activity.mAll.size() == 15);
        return activity;
    }

    private static RecyclerView tap(Activity activity, int id, int position) {
        RecyclerView rows = activity.findViewById(id);
        // A RecyclerView has no child views until it is measured and laid out. The 480 by 2000 box
        // is tall enough to attach every position the tests tap, and idling the main looper first
        // runs any pending adapter work.
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 2000);
        shadowOf(getMainLooper()).idle();
        // position is a child index, so it matches the adapter position only because all the rows
        // fit inside the layout box.
        rows.getChildAt(position).performClick();
        return rows;
    }

    @Test
    public void ownMenusComeFirstAndEachMenuOpensItsScreen() {
        MenuCenterActivity activity = center("1");
        assertEquals("政策通知", activity.mMine.get(0).getName());
        assertEquals("新闻资讯", activity.mMine.get(1).getName());
        tap(activity, R.id.rv_my_menu, 0);
        assertEquals(NotifyListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Position 2 of the full list launches the exam screen. Position 14, the last of the 15,
        // opens a detail page whose bundle carries a web address under items.
        tap(activity, R.id.rv_all_menu, 2);
        assertEquals(ExamActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        tap(activity, R.id.rv_all_menu, 14);
        Intent portal = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), portal.getComponent().getClassName());
        assertEquals("https://mobile.portal.example/iext/mobile/expert/list.html", portal.getBundleExtra("detail").getString("items"));
    }

    @Test
    public void selectSavesTheChosenMenusAndTheCenterShowsThem() {
        MenuCenterActivity center = center("1");
        ((Toolbar) center.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_edit, 0);
        Intent intent = shadowOf(center).getNextStartedActivityForResult().intent;
        MenuSelectActivity select = Robolectric.buildActivity(MenuSelectActivity.class, intent).setup().get();
        waitFor(() -> select.mAll.size() == 15);
        // User 1 starts with menus 1 and 3 chosen. The two taps switch one menu off and another
        // on, which turns {1, 3} into {3, 4}.
        assertEquals(new HashSet<>(Arrays.asList(1, 3)), select.mChosen);
        tap(select, R.id.rv_menu_select, 2);
        RecyclerView cells = tap(select, R.id.rv_menu_select, 0);
        assertEquals(new HashSet<>(Arrays.asList(3, 4)), select.mChosen);
        // The list is laid out again so the rows are rebound and show the new selection state.
        cells.layout(0, 0, 480, 2000);
        assertTrue(cells.findViewHolderForAdapterPosition(2).itemView.isSelected());
        assertFalse(cells.findViewHolderForAdapterPosition(0).itemView.isSelected());
        ((Toolbar) select.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_save, 0);
        waitFor(select::isFinishing);
        // The server keeps each user's choice under mymenus, keyed by user id, as a JSON array.
        assertEquals("[3,4]", rule.server.data.getAsJsonObject("mymenus").get("1").toString());
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());

        // receiveResult acts as the selection screen returning RESULT_OK to the center. The center
        // then reloads, and its second own menu becoming mid 4 shows that the saved choice came
        // through.
        shadowOf(center).receiveResult(intent, Activity.RESULT_OK, null);
        waitFor(() -> center.mMine.get(1).getMid() == 4);
        // User 2 has nothing saved and gets an empty own-menu list, which shows the choice is
        // stored per user.
        assertTrue(center("2").mMine.isEmpty());
    }
}
