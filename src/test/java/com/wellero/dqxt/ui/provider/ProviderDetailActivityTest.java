/*
 * Robolectric test of a provider's detail screen against the ServerRule server. Provider 1 lists
 * two solutions with a more link that reveals the third and then hides itself. Its chat button
 * passes the provider's im id, and its file row opens a preview that downloads the file into
 * Download. Provider 2, with one solution, shows no more link.
 */
package com.wellero.dqxt.ui.provider;

import static com.wellero.dqxt.ServerRule.waitFor;
import static com.wellero.dqxt.ui.demand.Screens.click;
import static com.wellero.dqxt.ui.demand.Screens.start;
import static com.wellero.dqxt.ui.demand.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellero.dqxt.R;
import com.wellero.dqxt.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ProviderDetailActivityTest {

    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void showsTwoSolutionsUntilMoreAndPreviewsItsFile() {
        ProviderDetailActivity provider = start(ProviderDetailActivity.class, host -> ProviderDetailActivity.startAction(host, 1));
        LinearLayout solutions = provider.findViewById(R.id.ly_solution);
        // Solutions are added as child views after the asynchronous load, so the count is polled.
        waitFor(() -> solutions.getChildCount() == 2);
        assertEquals("智联工业软件有限公司", ((TextView) provider.findViewById(R.id.tv_title)).getText().toString());
        View more = provider.findViewById(R.id.tv_solution_more);
        assertEquals(View.VISIBLE, more.getVisibility());
        click(provider.findViewById(R.id.btn_chat));
        assertEquals("p2001", shadowOf(provider).getNextStartedActivity().getStringExtra("im"));
        click(more);
        assertEquals(3, solutions.getChildCount());
        assertEquals("能耗管理方案", text(solutions, 2, R.id.tv_title));
        assertEquals(View.GONE, more.getVisibility());

        ((LinearLayout) provider.findViewById(R.id.ly_file)).getChildAt(0).performClick();
        Intent next = shadowOf(provider).getNextStartedActivity();
        assertEquals(FileDetailPreviewActivity.class.getName(), next.getComponent().getClassName());
        // The download is written under Download on external storage, so the folder is made first;
        // the saved name starts with the pppid 21.
        new File(Environment.getExternalStorageDirectory(), "Download").mkdirs();
        FileDetailPreviewActivity file = Robolectric.buildActivity(FileDetailPreviewActivity.class, next).setup().get();
        WebView web = file.findViewById(R.id.wv_preview);
        // The preview loads the server's file/download URL for pppid 21.
        waitFor(() -> (rule.server.url() + "file/download?pppid=21").equals(shadowOf(web).getLastLoadedUrl()));
        click(file.findViewById(R.id.btn_file_download));
        // The open button appears only once the download has finished, so the file check comes
        // after it.
        waitFor(() -> file.findViewById(R.id.btn_file_open).getVisibility() == View.VISIBLE);
        assertTrue(new File(Environment.getExternalStorageDirectory(), "Download/21数字化车间方案.txt").exists());

        ProviderDetailActivity small = start(ProviderDetailActivity.class, host -> ProviderDetailActivity.startAction(host, 2));
        // mProvider is set once the load is done, so waiting for it makes the single solution and
        // the hidden more link final before they are checked.
        waitFor(() -> small.mProvider != null);
        assertEquals(1, ((LinearLayout) small.findViewById(R.id.ly_solution)).getChildCount());
        assertEquals(View.GONE, small.findViewById(R.id.tv_solution_more).getVisibility());
    }
}
