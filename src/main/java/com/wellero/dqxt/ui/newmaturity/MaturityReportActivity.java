/*
 * Shows a full maturity report: the score and level, one row per item with its score, a dial
 * action for the service line and a link to the detail page. The static load is shared with the
 * short result screen; it fills the common fields and then passes the report to a callback for
 * screen-specific work.
 */
package com.wellero.dqxt.ui.newmaturity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jiang.common.base.CommonActivity;
import com.jiang.common.net.Api;
import com.jiang.common.net.ApiType;
import com.jiang.common.rx.RxDataScriber;
import com.jiang.common.rx.RxResultHelper;
import com.jiang.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.bean.MaturityItemBean;
import com.wellero.dqxt.entity.bean.MaturityReportBean;
import com.wellero.dqxt.net.service.MaturityService;
import com.wellero.dqxt.ui.demand.adapter.LineAdapter;
import com.wellero.dqxt.ui.detail.DetailActivity;

/**
 * The full report: score, level and the score of each item, the service line and the evaluation
 * page.
 */
public class MaturityReportActivity extends MVPBaseActivity {

    public static void startAction(Context context, int ftid) {
        Intent intent = new Intent(context, MaturityReportActivity.class);
        intent.putExtra("ftid", ftid);
        context.startActivity(intent);
    }

    /**
     * Callback for what a screen adds after the shared score and level are set.
     */
    interface Shown {
        void report(MaturityReportBean report);
    }

    /**
     * Loads a report into the screen's tv_title (score) and tv_content (level).
     */
    static void load(CommonActivity activity, int ftid, Shown shown) {
        // The caller's layout must contain tv_title and tv_content. The callback runs only on
        // success and after both are filled.
        Api.getApi(ApiType.DOMAIN, MaturityService.class).getReport(ftid).compose(RxResultHelper.handleResult()).subscribe(new RxDataScriber<MaturityReportBean>() {
            @Override
            protected void _onNext(MaturityReportBean report) {
                ((TextView) activity.findViewById(R.id.tv_title)).setText(activity.getString(R.string.txt_maturity_score, report.getScore()));
                ((TextView) activity.findViewById(R.id.tv_content)).setText(report.getLevel());
                shown.report(report);
            }

            @Override
            protected void _onError(String message) {
                activity.showShortToast(message);
            }
        });
    }

    /**
     * Null until the report loads; toOpenWv does nothing before then.
     */
    public MaturityReportBean mReport;

    @Override
    public int getLayoutId() {
        return R.layout.act_maturity_report;
    }

    @Override
    protected void init() {
        new ToolBarBuilder(this).setTitle(getString(R.string.title_maturity_result)).setNavigationIcon(R.drawable.btn_back_normal).setNavigationOnClickListener(v -> onBackPressed());
        // Defaults to -1 when the extra is missing; rows are appended once per successful load.
        load(this, getIntent().getIntExtra("ftid", -1), report -> {
            mReport = report;
            LinearLayout lyList = findViewById(R.id.ly_list);
            for (MaturityItemBean item : report.getItems()) {
                LineAdapter.addRow(lyList, item.getName(), getString(R.string.txt_maturity_score, item.getScore()));
            }
        });
    }

    @Override
    protected void initInjector() {
    }

    public void toCall() {
        // ACTION_DIAL only opens the dialer with the number filled in; it does not place the call.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getString(R.string.maturity_service_phone))));
    }

    public void toOpenWv() {
        if (mReport != null) {
            // Opens the detail screen with the report's parent department id and its ftid.
            DetailActivity.startAction(this, mReport.getDeptParentid(), mReport.getFtid());
        }
    }
}
