/*
 * Previews one FileBean and lets the user download and open it. startAction puts the bean in the
 * intent under FILE, init reads it back, and initInjector hands the activity to
 * PolicyPreviewPresenter, which can get the id from getPppid. The download controls switch between
 * three states: the download button, the progress bar, or the open and restart buttons. download,
 * downloadFinished, downOnErr and ReStart each move between these states, and open reads the saved
 * file from shared storage.
 */
package com.wellero.dqxt.ui.notify;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.jiang.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.bean.FileBean;
import com.wellero.dqxt.ui.notify.presenter.PolicyPreviewPresenter;

import java.io.File;

public class PolicyDetailPreviewActivity extends MVPBaseActivity<PolicyPreviewPresenter> {

    public static final String FILE = "file";

    public static void startAction(Context context, FileBean file) {
        context.startActivity(new Intent(context, PolicyDetailPreviewActivity.class).putExtra(FILE, file));
    }

    public ProgressBar progressDownload;
    protected FileBean fileBean;

    @Override
    public int getLayoutId() {
        return R.layout.act_policy_preview;
    }

    @Override
    protected void init() {
        // The extra must be present, because fileBean is read here and later without a null check,
        // and startAction is the way to supply it.
        fileBean = (FileBean) getIntent().getSerializableExtra(FILE);
        new ToolBarBuilder(this).setTitle(fileBean.getName()).setNavigationIcon(R.mipmap.ic_back_white).setNavigationOnClickListener(v -> onBackPressed());
        progressDownload = findViewById(R.id.progress_download);
    }

    @Override
    protected void initInjector() {
        mPresenter = new PolicyPreviewPresenter(this);
    }

    public int getPppid() {
        return fileBean.getPppid();
    }

    public void displayPreview(String url) {
        // Posts the load to the main thread, so callers may pass the URL from any thread.
        runOnUiThread(() -> ((WebView) findViewById(R.id.wv_preview)).loadUrl(url));
    }

    private void show(boolean shown, int... ids) {
        for (int id : ids) {
            // Uses GONE rather than INVISIBLE, so hidden controls give up their space in the
            // layout.
            findViewById(id).setVisibility(shown ? View.VISIBLE : View.GONE);
        }
    }

    public void download() {
        show(false, R.id.btn_file_download);
        progressDownload.setProgress(0);
        show(true, R.id.progress_download);
        mPresenter.download(fileBean);
    }

    public void downloadFinished() {
        show(false, R.id.progress_download);
        show(true, R.id.btn_file_open, R.id.img_download_restart);
    }

    public void downOnErr() {
        show(false, R.id.progress_download);
        show(true, R.id.btn_file_download);
        showShortToast("下载失败");
    }

    public void open() {
        // Example: pppid 12 and name "Annual Report.PDF" give Download/12AnnualReport.PDF; open
        // only finds the file if the download saved it under that same name.
        File file = new File(Environment.getExternalStorageDirectory() + "/Download/" + fileBean.getPppid() + fileBean.getName().replaceAll(" ", ""));
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.getName().substring(file.getName().lastIndexOf('.') + 1).toLowerCase());
        // The read grant lets the chosen viewer open the content URI that FileProvider returns.
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, type == null ? "*/*" : type)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
    }

    public void ReStart() {
        show(false, R.id.btn_file_open, R.id.img_download_restart);
        download();
    }
}
