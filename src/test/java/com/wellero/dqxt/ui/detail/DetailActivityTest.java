/*
 * Starts DetailActivity through each of its startAction forms and checks the page address each one
 * loads and its toolbar. A news page must raise the read and share counters on the server's news
 * record. Every controller built here is recorded and destroyed after each test, so no started
 * screen outlives it.
 */
package com.wellero.dqxt.ui.detail;

import static android.os.Looper.getMainLooper;
import static com.wellero.dqxt.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.wellero.dqxt.R;
import com.wellero.dqxt.ServerRule;
import com.wellero.dqxt.entity.type.ClassType;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    @Rule
    public ServerRule rule = new ServerRule();

    private final List<ActivityController<?>> started = new ArrayList<>();

    @After
    public void destroy() {
        for (ActivityController<?> controller : started) {
            controller.destroy();
        }
    }

    private DetailActivity start(Intent intent) {
        ActivityController<DetailActivity> controller = Robolectric.buildActivity(DetailActivity.class, intent).setup();
        started.add(controller);
        return controller.get();
    }

    private static WebView web(DetailActivity activity) {
        LinearLayout container = activity.findViewById(R.id.ly_container);
        // The web view is added into the container at runtime; an empty container means no page
        // was set up, which is the case for bad extras.
        return container.getChildCount() == 0 ? null : (WebView) container.getChildAt(0);
    }

    private int count(String field) {
        // Reads a counter from the server's news record with naid 1.
        return rule.server.find("news", "naid", "1").get(field).getAsInt();
    }

    @Test
    public void newsPageSharesAndCountsTheReadFiveSecondsAfterLoading() {
        DetailActivity activity = start(ServerRule.started(host -> DetailActivity.startAction(host, ClassType.NEWS_OR_ACTIVITY.getType(), 1, "两化融合贯标工作启动", "全省贯标", 4)));
        WebView web = web(activity);
        assertEquals("https://mobile.portal.example/iext/back/news/detail.do?url=/template/share/newShare&naid=1", shadowOf(web).getLastLoadedUrl());
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals("新闻详情", toolbar.getTitle());

        // Reporting 100 percent progress marks the page as loaded, which starts the five-second
        // read timer.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        // Four seconds in, readnum must still be 0. One more second crosses five, and the report
        // then lands asynchronously.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(0, count("readnum"));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> count("readnum") == 1);

        // The share action opens a dialog; its first entry must fire a system chooser and raise
        // sharenum.
        toolbar.getMenu().performIdentifierAction(R.id.action_share, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((android.view.ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
        waitFor(() -> count("sharenum") == 1);
    }

    @Test
    public void eachStartLoadsItsAddress() {
        // A banner passes a full address, which is loaded exactly as given.
        DetailActivity banner = start(ServerRule.started(host -> DetailActivity.startAction(host, ClassType.BANNER.getType(), 5, "t", "http://127.0.0.1/page")));
        assertEquals("http://127.0.0.1/page", shadowOf(web(banner)).getLastLoadedUrl());
        // A case builds its address from its id, and the null address is accepted. This screen
        // also shows no toolbar menu.
        DetailActivity caseDetail = start(ServerRule.started(host -> DetailActivity.startAction(host, ClassType.CASE.getType(), 11, "t", null)));
        assertEquals("https://mobile.portal.example/iext/mobile/uplan/uplanCase/share.do?url=/admin/back/case/casedetail&pucid=11", shadowOf(web(caseDetail)).getLastLoadedUrl());
        assertEquals(0, ((Toolbar) caseDetail.findViewById(R.id.toolbar)).getMenu().size());
        // The two-int form builds a report address, with 12 going into ftid and 3 into
        // deptParentid.
        DetailActivity report = start(ServerRule.started(host -> DetailActivity.startAction(host, 3, 12)));
        assertEquals("https://mobile.portal.example/chart-mobile/views/twofusion/report.html?ftid=12&deptParentid=3", shadowOf(web(report)).getLastLoadedUrl());
        // An intent that has only ftid set must show 数据异常 and load no page.
        DetailActivity broken = start(new Intent().putExtra("ftid", 12));
        assertNull(web(broken));
        assertEquals("数据异常", ShadowToast.getTextOfLatestToast());
    }
}
