/*
 * Tests the attachment preview screen. It loads the file's download address into a WebView, saves
 * the file into the Download folder of external storage, opens the saved file through a content
 * URI and downloads it again after the file is removed. start creates the Download folder and
 * builds the activity from a FileBean parsed from JSON with pppid 1, so the target path is
 * predictable. The failure tests check that a write error and a name that leaves Download both end
 * in a toast and leave no file to open.
 */
package com.wellero.dqxt.ui.notify;

import static android.os.Looper.getMainLooper;
import static com.wellero.dqxt.ServerRule.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.jiang.common.base.BasePresenter;
import com.wellero.dqxt.R;
import com.wellero.dqxt.ServerRule;
import com.wellero.dqxt.entity.bean.FileBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class PolicyDetailPreviewActivityTest {

    @Rule
    public ServerRule rule = new ServerRule();

    private PolicyDetailPreviewActivity start(String name) {
        new File(Environment.getExternalStorageDirectory(), "Download").mkdirs();
        // pppid and fileType are fixed, and only the file name differs between tests.
        Intent intent = ServerRule.started(host -> PolicyDetailPreviewActivity.startAction(host, BasePresenter.gson.fromJson("{pppid:1,fileType:7,name:'" + name + "'}", FileBean.class)));
        return Robolectric.buildActivity(PolicyDetailPreviewActivity.class, intent).setup().get();
    }

    private static boolean shown(PolicyDetailPreviewActivity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void previewsDownloadsOpensAndDownloadsAgain() throws Exception {
        PolicyDetailPreviewActivity activity = start("申报 指南.txt");
        WebView web = activity.findViewById(R.id.wv_preview);
        // The preview loads the server's file/download address for pppid 1.
        waitFor(() -> (rule.server.url() + "file/download?pppid=1").equals(shadowOf(web).getLastLoadedUrl()));

        activity.findViewById(R.id.btn_file_download).performClick();
        waitFor(() -> shown(activity, R.id.btn_file_open));
        // The saved name is the pppid followed by the given name with its space removed: "申报
        // 指南.txt" becomes "1申报指南.txt".
        File file = new File(Environment.getExternalStorageDirectory(), "Download/1申报指南.txt");
        byte[] sent = rule.server.find("files", "pppid", "1").get("content").getAsString().getBytes(StandardCharsets.UTF_8);
        assertArrayEquals(sent, Files.readAllBytes(file.toPath()));
        // Completion shows the open button, leaves progress at 100 and hides the bar.
        assertEquals(100, ((ProgressBar) activity.findViewById(R.id.progress_download)).getProgress());
        assertFalse(shown(activity, R.id.progress_download));

        activity.findViewById(R.id.btn_file_open).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The file is exposed through the app's FileProvider under the download path, with the
        // name percent-encoded as UTF-8.
        assertEquals("content://com.wellero.dqxt.fileprovider/download/1%E7%94%B3%E6%8A%A5%E6%8C%87%E5%8D%97.txt", view.getData().toString());

        file.delete();
        shadowOf(getMainLooper()).idle();
        // After the file is deleted, restart hides the open button until the second download
        // finishes, and then the bytes match again.
        activity.findViewById(R.id.img_download_restart).performClick();
        assertFalse(shown(activity, R.id.btn_file_open));
        waitFor(() -> shown(activity, R.id.btn_file_open));
        assertArrayEquals(sent, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void aFailedWriteIsReported() {
        PolicyDetailPreviewActivity activity = start("申报 指南.txt");
        // A directory at the target path makes the write fail, which shows a toast and hides the
        // progress bar.
        new File(Environment.getExternalStorageDirectory(), "Download/1申报指南.txt").mkdirs();
        activity.findViewById(R.id.btn_file_download).performClick();
        waitFor(() -> "下载失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(shown(activity, R.id.progress_download));
    }

    @Test
    public void aNameLeavingDownloadIsRefused() {
        // A name with parent-directory segments must not leave Download. The download is refused
        // at once, the download button stays, and nothing appears at the storage root.
        PolicyDetailPreviewActivity activity = start("/../../evil.txt");
        activity.findViewById(R.id.btn_file_download).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
        assertEquals(true, shown(activity, R.id.btn_file_download));
        assertFalse(new File(Environment.getExternalStorageDirectory(), "evil.txt").exists());
    }
}
