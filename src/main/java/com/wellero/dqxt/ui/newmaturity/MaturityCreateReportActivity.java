/*
 * Reads the answers saved on the device through the MaturityTest table. It shows their count and
 * can list them row by row. On upload it sends them all as one JSON string, and once the server
 * returns a report it clears the table and opens the success screen.
 */
package com.wellero.dqxt.ui.newmaturity;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jiang.common.net.Api;
import com.jiang.common.net.ApiType;
import com.jiang.common.rx.RxDataScriber;
import com.jiang.common.rx.RxResultHelper;
import com.jiang.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.app.BaseApplication;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.bean.MaturityReportBean;
import com.wellero.dqxt.entity.db.MaturityTest;
import com.wellero.dqxt.gen.MaturityTestDao;
import com.wellero.dqxt.net.service.MaturityService;
import com.wellero.dqxt.ui.demand.adapter.LineAdapter;

import java.util.List;

/**
 * The answers kept on the device: preview them, or send them to be scored; once scored they are
 * dropped from the device.
 */
public class MaturityCreateReportActivity extends MVPBaseActivity {

    public static void startAction(Context context) {
        context.startActivity(new Intent(context, MaturityCreateReportActivity.class));
    }

    /**
     * Set in init; toPreview and toUpload rely on it.
     */
    private MaturityTestDao dao;

    @Override
    public int getLayoutId() {
        return R.layout.act_maturity_create_report;
    }

    @Override
    protected void init() {
        new ToolBarBuilder(this).setTitle(getString(R.string.title_maturity_report)).setNavigationIcon(R.drawable.btn_back_normal).setNavigationOnClickListener(v -> onBackPressed());
        dao = BaseApplication.getDaoSession().getMaturityTestDao();
        ((TextView) findViewById(R.id.tv_title)).setText(getString(R.string.txt_maturity_answered, dao.count()));
    }

    @Override
    protected void initInjector() {
    }

    public void toPreview() {
        LinearLayout lyList = findViewById(R.id.ly_list);
        // Cleared first, so repeated previews do not stack rows.
        lyList.removeAllViews();
        for (MaturityTest answer : dao.loadAll()) {
            // Each row is labelled with its item id and question id, with the chosen option on the
            // right.
            LineAdapter.addRow(lyList, getString(R.string.txt_maturity_question, answer.getItemid(), answer.getQuestionid()), answer.getAnswer());
        }
    }

    public void toUpload() {
        List<MaturityTest> answers = dao.loadAll();
        // Nothing is sent when no answers are stored.
        if (answers.isEmpty()) {
            showShortToast(getString(R.string.txt_maturity_empty));
            return;
        }
        // The whole list is serialized with Gson into one JSON array string.
        Api.getApi(ApiType.DOMAIN, MaturityService.class).upload(new Gson().toJson(answers))
                .compose(RxResultHelper.handleResult()).subscribe(new RxDataScriber<MaturityReportBean>() {
            @Override
            protected void _onNext(MaturityReportBean report) {
                // Answers are deleted only after a report comes back; on error they stay, so the
                // upload can be tried again.
                dao.deleteAll();
                MaturitySucActivity.startAction(mContext);
                finish();
            }

            @Override
            protected void _onError(String message) {
                showShortToast(message);
            }
        });
    }
}
