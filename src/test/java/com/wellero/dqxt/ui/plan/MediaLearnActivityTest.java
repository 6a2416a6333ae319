/*
 * Robolectric tests for MediaLearnActivity: loading a video with its PPT and comment tabs, posting
 * a comment, and the play records it saves to the server. The records go out on open, at the end
 * of play, and on teardown. The first test uses a plan video that has PPT. The second uses an
 * unknown id, which saves nothing, and then a task video without PPT that opens on the comments
 * tab. record() waits on the "saves" counter each record carries to tell these saves apart.
 */
package com.wellero.dqxt.ui.plan;

import static android.os.Looper.getMainLooper;
import static com.wellero.dqxt.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.wellero.dqxt.R;
import com.wellero.dqxt.ServerRule;
import com.wellero.dqxt.ui.news.AllNewsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MediaLearnActivityTest {

    @Rule
    public ServerRule rule = new ServerRule();

    /**
     * AllNewsActivity serves only as a host for startAction; the activity under test is built from
     * the intent it started. For PLAN_TYPE, the arguments 7 and 9 appear in the saved record as
     * puid 7 and as taskid and relateid 9. For EXPERT_TYPE, relateid and taskid come out as 4.
     */
    private ActivityController<MediaLearnActivity> start(int ddid, int type) {
        AllNewsActivity host = Robolectric.buildActivity(AllNewsActivity.class).setup().get();
        MediaLearnActivity.startAction(host, 7, 9, ddid, type, 4, 0);
        return Robolectric.buildActivity(MediaLearnActivity.class, shadowOf(host).getNextStartedActivity()).setup();
    }

    /**
     * The tab strip's children are TextViews: index 0 is the PPT tab and index 1 the comments tab,
     * labelled with its count.
     */
    private static String tab(MediaLearnActivity activity, int index) {
        return ((TextView) activity.vpiShort.getChildAt(index)).getText().toString();
    }

    /**
     * Waits until the server holds exactly one play record whose "saves" has reached the given
     * count, and returns it. Each save updates that one record and raises the count: 1 on open, 2
     * at the end of play, 3 on destroy.
     */
    private JsonObject record(int saves) {
        waitFor(() -> rule.server.list("playrecords").size() == 1
                && rule.server.list("playrecords").get(0).getAsJsonObject().get("saves").getAsInt() == saves);
        return rule.server.list("playrecords").get(0).getAsJsonObject();
    }

    @Test
    public void planVideoShowsPptAndCommentsTakesACommentAndSavesItsRecords() {
        ActivityController<MediaLearnActivity> controller = start(1, MediaLearnActivity.PLAN_TYPE);
        MediaLearnActivity activity = controller.get();
        waitFor(() -> "评论(2)".equals(tab(activity, 1)));
        assertEquals("第一讲 体系概述", activity.tvCwTitle.getText().toString());
        assertEquals("vod/31/uc.mp4", activity.mVideoView.getVideoPath());
        assertEquals(View.VISIBLE, activity.vpiShort.getChildAt(0).getVisibility());
        assertEquals(0, activity.mViewPager.getCurrentItem());
        JsonObject first = record(1);
        // The whole JSON text is compared, so the field order and every value must match.
        assertEquals("{\"cwid\":21,\"vvid\":31,\"kind\":3,\"relateid\":9,\"puid\":7,\"taskid\":9,\"playtime\":0,\"saves\":1}", first.toString());

        // The comment bar opens a PopupWindow holding the input and the send button.
        activity.findViewById(R.id.tv_comment_bar).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        EditText input = popup.getContentView().findViewById(R.id.tv_comment_input);
        Button send = popup.getContentView().findViewById(R.id.btn_send);
        assertFalse(send.isEnabled());
        // The emoji is stripped from the input, and send becomes enabled only once text is
        // present.
        input.setText("好课😀");
        assertEquals("好课", input.getText().toString());
        assertTrue(send.isEnabled());
        send.performClick();
        // After sending, the count goes from 2 to 3, the input is cleared, and the new comment
        // sits first in the fragment's list.
        waitFor(() -> "评论(3)".equals(tab(activity, 1)));
        assertEquals("", input.getText().toString());
        PlanCommentFragment comments = (PlanCommentFragment) activity.getSupportFragmentManager().getFragments().get(1);
        assertEquals("好课", comments.mComments.get(0).getContent());

        // The main looper is advanced 61 seconds before the video is played to its end. The
        // position in milliseconds is divided by 1000 to give seconds, so 61000 ms gives 61.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(61));
        activity.mVideoView.playToEnd();
        int played = activity.mVideoView.getCurPosition() / 1000;
        assertTrue(played >= 61);
        assertEquals(played, record(2).get("playtime").getAsInt());
        // Teardown saves once more, with the same playtime.
        controller.pause().stop().destroy();
        assertEquals(played, record(3).get("playtime").getAsInt());
    }

    @Test
    public void taskVideoWithoutPptOpensOnCommentsAndAnUnknownOneSavesNothing() {
        // Id 99 has no data: the screen toasts "未找到数据", and even after teardown and idling no
        // record is saved.
        ActivityController<MediaLearnActivity> unknown = start(99, MediaLearnActivity.PLAN_TYPE);
        waitFor(() -> "未找到数据".equals(ShadowToast.getTextOfLatestToast()));
        unknown.pause().stop().destroy();
        shadowOf(getMainLooper()).idle();
        assertEquals(0, rule.server.list("playrecords").size());

        ActivityController<MediaLearnActivity> controller;
        // The start and the pause both happen while the StubServer class monitor is held; the
        // first record is still saved afterwards.
        synchronized (StubServer.class) {
            controller = start(2, MediaLearnActivity.EXPERT_TYPE).pause();
        }
        MediaLearnActivity activity = controller.get();
        waitFor(() -> "评论(1)".equals(tab(activity, 1)));
        // The comments tab shows the colour 0xff999999, the PPT tab is hidden, and the pager
        // starts on page 1.
        assertEquals(0xff999999, ((TextView) activity.vpiShort.getChildAt(1)).getCurrentTextColor());
        assertEquals("vod/32/sd.mp4", activity.mVideoView.getVideoPath());
        assertEquals(View.GONE, activity.vpiShort.getChildAt(0).getVisibility());
        assertEquals(1, activity.mViewPager.getCurrentItem());
        JsonObject saved = record(1);
        // EXPERT_TYPE saves kind 2, with relateid and taskid both taken from the argument 4 passed
        // to startAction.
        assertEquals(2, saved.get("kind").getAsInt());
        assertEquals(4, saved.get("relateid").getAsInt());
        assertEquals(4, saved.get("taskid").getAsInt());
        controller.stop().destroy();
    }
}
