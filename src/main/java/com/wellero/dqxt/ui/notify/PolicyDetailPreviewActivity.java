package com.wellero.dqxt.ui.notify;

import android.content.ActivityNotFoundException;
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

/**
 * Previews a file in a WebView and downloads it into Download/, from where it can be opened.
 */
public class PolicyDetailPreviewActivity extends MVPBaseActivity<PolicyPreviewPresenter> {

    public static final String FILE = "file";

    public static void startAction(Context context, FileBean file) {
        context.startActivity(new Intent(context, PolicyDetailPreviewActivity.class).putExtra(FILE, file));
    }

    public ProgressBar progressDownload;
    protected FileBean fileBean;
    private WebView wvPreview;
    private View btnDownload;
    private View btnOpen;
    private View imgRestart;

    @Override
    public int getLayoutId() {
        return R.layout.act_policy_preview;
    }

    @Override
    protected void init() {
        fileBean = (FileBean) getIntent().getSerializableExtra(FILE);
        new ToolBarBuilder(this).setTitle(fileBean.getName()).setNavigationIcon(R.mipmap.ic_back_white).setNavigationOnClickListener(v -> onBackPressed());
        wvPreview = findViewById(R.id.wv_preview);
        progressDownload = findViewById(R.id.progress_download);
        btnDownload = findViewById(R.id.btn_file_download);
        btnOpen = findViewById(R.id.btn_file_open);
        imgRestart = findViewById(R.id.img_download_restart);
    }

    @Override
    protected void initInjector() {
        mPresenter = new PolicyPreviewPresenter(this);
    }

    public int getPppid() {
        return fileBean.getPppid();
    }

    public void displayPreview(String url) {
        runOnUiThread(() -> wvPreview.loadUrl(url));
    }

    public void download() {
        btnDownload.setVisibility(View.GONE);
        progressDownload.setProgress(0);
        progressDownload.setVisibility(View.VISIBLE);
        mPresenter.download(fileBean);
    }

    public void downloadFinished() {
        progressDownload.setVisibility(View.GONE);
        btnOpen.setVisibility(View.VISIBLE);
        imgRestart.setVisibility(View.VISIBLE);
    }

    public void downOnErr() {
        progressDownload.setVisibility(View.GONE);
        btnDownload.setVisibility(View.VISIBLE);
        showShortToast(getString(R.string.download_failed));
    }

    /**
     * The downloaded file, at the path the presenter writes to.
     */
    public File getDownloadedFile() {
        return new File(Environment.getExternalStorageDirectory() + "/Download/" + fileBean.getPppid() + fileBean.getName().replaceAll(" ", ""));
    }

    public void open() {
        File file = getDownloadedFile();
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.getName().substring(file.getName().lastIndexOf('.') + 1).toLowerCase());
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, type == null ? "*/*" : type)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showShortToast(getString(R.string.no_app_to_open));
        }
    }

    public void ReStart() {
        btnOpen.setVisibility(View.GONE);
        imgRestart.setVisibility(View.GONE);
        download();
    }
}
