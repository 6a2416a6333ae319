/*
 * Shows the act_maturity_suc layout under the title_maturity toolbar title; startAction launches
 * it with an intent carrying no extras, initInjector assigns no presenter, and toFinish only calls
 * finish, so the activity holds no state of its own.
 */
package com.wellero.dqxt.ui.newmaturity;

import android.content.Context;
import android.content.Intent;

import com.jiang.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;

/**
 * The answers were scored; finishing goes back to the item list.
 */
public class MaturitySucActivity extends MVPBaseActivity {

    public static void startAction(Context context) {
        context.startActivity(new Intent(context, MaturitySucActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_maturity_suc;
    }

    @Override
    protected void init() {
        new ToolBarBuilder(this).setTitle(getString(R.string.title_maturity));
    }

    @Override
    protected void initInjector() {
    }

    public void toFinish() {
        finish();
    }
}
