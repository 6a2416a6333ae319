/*
 * Shows only a report's score and level through the shared load of the full report screen. Its two
 * "more" actions open the full report for the same ftid, and toFinish closes the screen.
 */
package com.wellero.dqxt.ui.newmaturity;

import android.content.Context;
import android.content.Intent;

import com.jiang.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;

/**
 * The score and level of a report; "more" opens the full report.
 */
public class MaturitySelectResultActivity extends MVPBaseActivity {

    public static void startAction(Context context, int ftid) {
        Intent intent = new Intent(context, MaturitySelectResultActivity.class);
        intent.putExtra("ftid", ftid);
        context.startActivity(intent);
    }

    /**
     * Kept from the intent so the "more" actions open the same report; -1 when missing.
     */
    private int ftid;

    @Override
    public int getLayoutId() {
        return R.layout.act_maturity_select_result;
    }

    @Override
    protected void init() {
        new ToolBarBuilder(this).setTitle(getString(R.string.title_maturity_result)).setNavigationIcon(R.drawable.btn_back_normal).setNavigationOnClickListener(v -> onBackPressed());
        ftid = getIntent().getIntExtra("ftid", -1);
        // Nothing beyond the shared score and level is needed here, so the callback is empty.
        MaturityReportActivity.load(this, ftid, report -> {
        });
    }

    @Override
    protected void initInjector() {
    }

    public void toFinish() {
        finish();
    }

    /**
     * toMore and toBtnMore both open the full report for the same ftid.
     */
    public void toMore() {
        MaturityReportActivity.startAction(this, ftid);
    }

    public void toBtnMore() {
        MaturityReportActivity.startAction(this, ftid);
    }
}
