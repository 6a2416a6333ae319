package com.wellero.dqxt.ui.newmaturity;

import android.content.Context;
import android.content.Intent;

import com.jiang.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;

/**
 * The answers kept on the device: preview them, or send them to be scored.
 */
public class MaturityCreateReportActivity extends MVPBaseActivity {

    public static void startAction(Context context) {
        context.startActivity(new Intent(context, MaturityCreateReportActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_maturity_create_report;
    }

    @Override
    protected void init() {
        new ToolBarBuilder(this).setTitle(getString(R.string.title_maturity_report)).setNavigationIcon(R.drawable.btn_back_normal).setNavigationOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void initInjector() {
    }

    public void toPreview() {
    }

    public void toUpload() {
    }
}
