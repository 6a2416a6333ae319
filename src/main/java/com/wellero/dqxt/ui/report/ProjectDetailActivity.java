/*
 * Shows a web preview of a project document and lets the user go on to apply for that project.
 * startAction puts rfid, piid and status into the intent, and init reads them back, builds the
 * toolbar and, when status is 1, disables the report button as already reported. The presenter is
 * built with rfid, and displayPreview is the public entry that configures the WebView and loads a
 * URL. The toolbar menu opens the list of reported projects, and the report button opens
 * ProjectSignUpActivity with piid.
 */
package com.wellero.dqxt.ui.report;

import android.app.Dialog;
import android.content.Intent;
import android.net.http.SslError;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.jiang.common.base.CommonActivity;
import com.jiang.common.widget.LoadingDialog;
import com.jiang.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.ui.report.prensenter.ProjectDetailPrensenter;

public class ProjectDetailActivity extends MVPBaseActivity<ProjectDetailPrensenter> implements Toolbar.OnMenuItemClickListener {

    @BindView(R.id.wb_detail)
    WebView wvDetail;

    @BindView(R.id.btn_report)
    Button btnReport;
    /**
     * These come from the starting intent: rfid goes to the presenter, piid goes to the sign-up
     * screen, and status decides the report button's state.
     */
    private int rfid;
    private int status;
    private int piid;
    /**
     * Holds the loading dialog while a page loads and is null when none is showing, so at most one
     * dialog is created at a time.
     */
    private Dialog mDialog;

    public static void startAction(CommonActivity activity, int rfid, int status, int piid) {
        Intent intent = new Intent(activity, ProjectDetailActivity.class);
        intent.putExtra("rfid", rfid);
        intent.putExtra("piid", piid);
        intent.putExtra("status", status);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_projectdetail;
    }

    @Override
    protected void init() {
        // Missing extras fall back to -1 for the ids and 2 for status, so only an explicit status
        // of 1 disables reporting.
        rfid = getIntent().getIntExtra("rfid", -1);
        piid = getIntent().getIntExtra("piid", -1);
        status = getIntent().getIntExtra("status", 2);
        new ToolBarBuilder(this).setTitle("文档预览")
                .setNavigationIcon(R.drawable.btn_back_normal)
                .setNavigationOnClickListener(v -> onBackPressed())
                .inflateMenu(R.menu.menu_old_project)
                .setOnMenuItemClickListener(this);

        if (status == 1) {
            btnReport.setEnabled(false);
            btnReport.setText("已申报");
        }

    }

    @Override
    protected void initInjector() {
        mPresenter = new ProjectDetailPrensenter(this, rfid);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_old_project:
                ProjectReportedListActivity.startAction(this);
                break;
        }
        // Returns false for every item, including the handled one, so the click is reported as not
        // consumed.
        return false;
    }

    @OnClick(R.id.btn_report)
    public void toReport() {
        ProjectSignUpActivity.startAction(this, piid);
    }

    public void displayPreview(String previewURL) {
        initWebView(previewURL);
    }

    private WebSettings mWebSettings;

    private void initWebView(String previewUrl) {

        wvDetail.setClickable(true);

        wvDetail.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        wvDetail.setHorizontalScrollBarEnabled(false);
        wvDetail.getSettings().setSupportZoom(true);

        wvDetail.setInitialScale(100);
        wvDetail.setHorizontalScrollbarOverlay(true);
        mWebSettings = wvDetail.getSettings();
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);

        mWebSettings.setBuiltInZoomControls(true);
        mWebSettings.setDisplayZoomControls(false);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT); // 设置 缓存模式

        wvDetail.loadUrl(previewUrl);

        wvDetail.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Each followed link loads in this same WebView and the method returns true, which
                // keeps navigation inside the view instead of passing the URL elsewhere.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // On a certificate error the request is cancelled, so a page with an SSL error
                // does not load.
                handler.cancel();
            }
        });


        // 根据网页加载进度显示或关闭加载对话框
        wvDetail.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                // The dialog appears on the first progress report at or below 10 and closes at
                // 100. For example, a load reporting 10, 60 and then 100 shows it at 10 and
                // cancels it at 100. Resetting mDialog to null lets the next load show the dialog
                // again.
                if (newProgress <= 10) {
                    if (mDialog == null) {
                        mDialog = LoadingDialog.showDialogForLoading(ProjectDetailActivity.this);
                    }
                }
                if (newProgress == 100) {
                    if (mDialog != null) {
                        mDialog.cancel();
                        mDialog = null;
                    }
                }
            }

        });


    }

}
