/*
 * Shows a web page inside an AgentWeb view, choosing its URL from the launch intent. A "detail"
 * bundle selects a news, banner or case page built from an id; without that bundle, two ids fill
 * the evaluation report URL. Toolbar titles come from the item type and are then replaced by the
 * page's own title. EventBus delivers share results that bump a share count, and a finished news
 * page schedules a read count five seconds later. Lifecycle callbacks are forwarded to the web
 * view when one was created.
 */
package com.wellero.dqxt.ui.detail;

import android.content.Intent;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.jiang.common.base.CommonActivity;
import com.jiang.common.net.Api;
import com.jiang.common.net.ApiType;
import com.jiang.common.rx.RxMessageScriber;
import com.jiang.common.rx.RxResultHelper;
import com.jiang.common.utils.LogUtils;
import com.jiang.common.utils.ToastUtil;
import com.jiang.common.widget.ToolBarBuilder;
import com.just.agentweb.AgentWeb;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.event.ShareEvent;
import com.wellero.dqxt.entity.type.ClassType;
import com.wellero.dqxt.net.service.NewsService;
import com.wellero.dqxt.ui.home.adapter.HeadAdapter;
import com.wellero.dqxt.ui.view.share.ShareDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新闻/轮播图/案例详情和两化融合测评结果都用此Activity
 */
public class DetailActivity extends MVPBaseActivity implements Toolbar.OnMenuItemClickListener {

    private static final String DOMAIN = "https://mobile.portal.example";
    private static final String BANNER_URL = "/iext/admin/back/banner/bannerdetail.jsp?id=";
    private static final String CASE_DETAIL_URL = "/iext/mobile/uplan/uplanCase/share.do?url=/admin/back/case/casedetail&pucid=";
    private static final String NEWS_DETAIL_URL = "/iext/back/news/detail.do?url=/template/share/newShare&naid=";
    /**
     * Two %d placeholders are filled by String.format in handleIntent, ftid first and deptParentid
     * second.
     */
    private static final String IT_AND_INDUSTRY_URL = "/chart-mobile/views/twofusion/report.html?ftid=%d&deptParentid=%d";
    private AgentWeb mAgentWeb;
    @BindView(R.id.ly_container)
    LinearLayout container;
    private WebSettings mWebSettings;
    private String realURL;
    /**
     * Runs the delayed read-count request on the main thread; onDestroy clears it so a pending
     * count is dropped.
     */
    private Handler handler = new Handler();
    /**
     * Item id from the bundle, or -1 when absent; it is used in the URL and in the share and
     * read-count requests.
     */
    private int naid;
    private int type;
    private int newsOrOffline;
    private ToolBarBuilder builder;
    private String items;
    private String title;

    /**
     * Puts the arguments in a Bundle under "detail". That extra sends handleIntent down the news,
     * banner or case path, and "newsoroffline" is left out, so it reads back as -1.
     */
    public static void startAction(CommonActivity activity, int type, int id, String title, String items) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("id", id);
        bundle.putString("title", title);
        bundle.putString("items", items);
        Intent intent = new Intent(activity, DetailActivity.class);
        intent.putExtra("detail", bundle);
        activity.startActivity(intent);
    }

    public static void startAction(CommonActivity activity, int type, int id, String title, String items, int newsoroffline) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("newsoroffline", newsoroffline);
        bundle.putInt("id", id);
        bundle.putString("title", title);
        bundle.putString("items", items);
        Intent intent = new Intent(activity, DetailActivity.class);
        intent.putExtra("detail", bundle);
        activity.startActivity(intent);
    }

    /**
     * Puts both ids directly on the Intent with no "detail" bundle, which selects the
     * evaluation-report path.
     */
    public static void startAction(CommonActivity activity, int deptParentid, int ftid) {
        Intent intent = new Intent(activity, DetailActivity.class);
        intent.putExtra("deptParentid", deptParentid);
        intent.putExtra("ftid", ftid);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail;
    }

    @Override
    protected void initInjector() {
    }


    @Override
    protected void init() {
        handleIntent(getIntent());
    }

    private void handleIntent(Intent intent) {
        if (intent != null) {
            // A "detail" bundle marks an item page; its absence means the report page launched by
            // the three-argument startAction.
            if (null != getIntent().getBundleExtra("detail")) {
                Bundle bundle = getIntent().getBundleExtra("detail");
                type = bundle.getInt("type", -1);
                newsOrOffline = bundle.getInt("newsoroffline", -1);
                naid = bundle.getInt("id", -1);
                items = bundle.getString("items", null);
                title = bundle.getString("title", null);

                builder = new ToolBarBuilder(this)
                        .setTitle(getTheTitle())
                        .setNavigationIcon(R.drawable.btn_back_normal)
                        .setNavigationOnClickListener(v -> onBackPressed());
                //根据传递的type,拼接成不同的Url去加载对应页面
                if (type == ClassType.NEWS_OR_ACTIVITY.getType() || type == ClassType.OA_NEWS.getType()) {
                    // For example, naid 42 appends "42" to the domain and the news path, ending in
                    // "naid=42".
                    realURL = DOMAIN.concat(NEWS_DETAIL_URL).concat(String.valueOf(naid));

                    //添加分享菜单
                    builder.inflateMenu(R.menu.menu_share)
                            .setOnMenuItemClickListener(this);
                } else if (type == ClassType.BANNER.getType()) {

                    realURL = DOMAIN.concat(BANNER_URL).concat(String.valueOf(naid));

                } else if (type == ClassType.CASE.getType()) {
                    realURL = DOMAIN.concat(CASE_DETAIL_URL).concat(String.valueOf(naid));

                }

                //如果穿过来的是一个地址,就直接加载这个地址了
                if (items != null && type == ClassType.BANNER.getType()) {
                    realURL = items;
                }

                Log.e("url", realURL);
                initWebAgent();

            } else {
                builder = new ToolBarBuilder(this)
                        .setTitle("两化融合指标测评结果")
                        .setNavigationIcon(R.drawable.btn_back_normal)
                        .setNavigationOnClickListener(v -> onBackPressed());
                // The raw template is stored first and formatted only when both ids arrived; e.g.
                // ftid 3 and deptParentid 7 give "...?ftid=3&deptParentid=7". Otherwise a toast is
                // shown and no web view is built.
                realURL = DOMAIN.concat(IT_AND_INDUSTRY_URL);
                int deptParentid = getIntent().getIntExtra("deptParentid", -1);
                int ftid = getIntent().getIntExtra("ftid", -1);
                if (ftid != -1 && deptParentid != -1) {
                    realURL = String.format(realURL, ftid, deptParentid);
                    Log.e("url", realURL);
                    initWebAgent();
                } else {
                    ToastUtil.showShort("数据异常");
                }
            }


        }

    }

    @Override
    protected void onDestroy() {
        // The handler is cleared so a read count still waiting to run is cancelled when the screen
        // closes within five seconds.
        EventBus.getDefault().unregister(this);
        handler.removeCallbacksAndMessages(null);
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shareSuccess(ShareEvent shareEvent) {
        // Only a result of 0 sends the share-count request for naid; the reply or error text is
        // only logged.
        if (shareEvent.getResult() == 0) {
            Api.getApi(ApiType.DOMAIN, NewsService.class)
                    .addShareNum(naid)
                    .compose(RxResultHelper.io_main())
                    .subscribe(new RxMessageScriber() {
                        @Override
                        protected void _onNext(String tempString) {
                            LogUtils.loge(tempString);
                        }

                        @Override
                        protected void _onError(String _msg) {
                            LogUtils.loge(_msg);
                        }
                    });
        }
    }

    /**
     * Must run after builder is set, because the page and title callbacks below write to the
     * toolbar through it.
     */
    private void initWebAgent() {

        // The page fills the container.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(this.container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(Color.parseColor("#FF3C7AF3"))
                .setWebViewClient(new WebViewClient() {
                    //重写shouldOverrideUrlLoading方法，使点击链接后不使用其他的浏览器打开。
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        //如果不需要其他对点击链接事件的处理返回true，否则返回false
                        view.loadUrl(url);
                        // Returning true after loading the link here keeps navigation inside this
                        // WebView.
                        return true;

                    }

                    @Override
                    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                        // On API 21 and above, the view is switched to compatibility mixed-content
                        // mode; the request that raised the error is then cancelled, so that
                        // resource does not load.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            view.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
                        }
                        handler.cancel();
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        String title = view.getTitle();
                        // Keeps the title from getTheTitle when the loaded page has none.
                        if (!TextUtils.isEmpty(title)) {
                            builder.setTitle(title);
                        }
                    }


                }).setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onProgressChanged(WebView view, int newProgress) {
                        super.onProgressChanged(view, newProgress);
                        // At full progress, a U_NEWS item schedules a read count; each report of
                        // 100 schedules one more.
                        if (newProgress >= 100) {
                            if (HeadAdapter.Types.U_NEWS.getType() == newsOrOffline) {
                                callAfterSecond();
                            }
                        }
                    }


                    @Override
                    public void onReceivedTitle(WebView view, String title) {
                        // A null title leaves the toolbar text unchanged.
                        if (title != null)
                            builder.setTitle(title);

                    }
                }).createAgentWeb()
                .ready()
                .go(realURL);
    }


    /**
     * 五秒钟后计入阅读量
     */
    private void callAfterSecond() {
        // The request starts 5000 ms after the call, and its result or error is only logged.
        handler.postDelayed(() -> Api.getApi(ApiType.DOMAIN, NewsService.class)
                .addReadNum(naid)
                .compose(RxResultHelper.io_main())
                .subscribe(new RxMessageScriber() {
                    @Override
                    protected void _onNext(String tempString) {
                        LogUtils.loge(tempString);
                    }

                    @Override
                    protected void _onError(String _msg) {
                        LogUtils.loge(_msg);
                    }
                }), 5000);
    }

    private String getTheTitle() {
        // OA_NEWS is tested first, so it gets its fixed text whatever newsOrOffline holds;
        // unmatched items start with an empty title until the page supplies one.
        if (type == ClassType.OA_NEWS.getType()) {
            return "新闻详情";
        } else if (HeadAdapter.Types.U_NEWS.getType() == newsOrOffline) {
            return getString(R.string.title_news_detail);

        } else if (HeadAdapter.Types.OFFLINE_ACTIVITY.getType() == newsOrOffline) {
            return getString(R.string.title_offline);

        } else if (type == ClassType.CASE.getType()) {
            return getString(R.string.txt_title_case);

        } else {
            return "";
        }
    }


    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_share:
                // Every "https" in the loaded URL becomes "http" for the shared link. This menu is
                // only inflated for news-type items.
                String url = realURL.replace("https", "http");
                new ShareDialog(this, items, url, title).show();
                break;
        }

        // Returning false does not mark the click as handled.
        return false;
    }

    @Override
    protected void onPause() {
        // mAgentWeb stays null when the report ids were missing, so the web view calls are
        // guarded.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();

    }

    @Override
    protected void onResume() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
        // onResume runs on every return to the screen, and EventBus rejects a second registration
        // of the same subscriber, hence the check.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

    }
}
