/*
 * Loads the self-test items on every resume and lists each with its count. A tap marks one row as
 * chosen, and toTest opens the test for it. The result link is shown only when the server returns
 * a positive ftid, and it opens the report for that id.
 */
package com.wellero.dqxt.ui.newmaturity;

import android.view.View;
import android.widget.LinearLayout;

import com.jiang.common.net.Api;
import com.jiang.common.net.ApiType;
import com.jiang.common.rx.RxDataScriber;
import com.jiang.common.rx.RxResultHelper;
import com.jiang.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.bean.MaturityItemBean;
import com.wellero.dqxt.entity.bean.MaturityItemsBean;
import com.wellero.dqxt.net.service.MaturityService;
import com.wellero.dqxt.ui.demand.adapter.LineAdapter;

/**
 * The self-test items; a tap chooses the one to test. Once a report exists it can be opened.
 */
public class MaturityItemListActivity extends MVPBaseActivity {

    /**
     * The item picked by a tap; null until one is tapped and reset on every reload.
     */
    public MaturityItemBean mChosen;
    /**
     * Report id from the last load; 0 or below means no report, so the link stays hidden.
     */
    public int ftid;

    @Override
    public int getLayoutId() {
        return R.layout.act_maturity_item_list;
    }

    @Override
    protected void init() {
        new ToolBarBuilder(this).setTitle(getString(R.string.title_maturity)).setNavigationIcon(R.drawable.btn_back_normal).setNavigationOnClickListener(v -> onBackPressed());
        // Uses ftid as it is at tap time, which can still be 0 before the first load finishes.
        findViewById(R.id.tv_result).setOnClickListener(v -> MaturitySelectResultActivity.startAction(this, ftid));
    }

    @Override
    protected void initInjector() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        Api.getApi(ApiType.DOMAIN, MaturityService.class).getItems().compose(RxResultHelper.handleResult()).subscribe(new RxDataScriber<MaturityItemsBean>() {
            @Override
            protected void _onNext(MaturityItemsBean body) {
                ftid = body.getFtid();
                findViewById(R.id.tv_result).setVisibility(ftid > 0 ? View.VISIBLE : View.GONE);
                LinearLayout lyItems = findViewById(R.id.ly_items);
                // Rows are rebuilt on every resume, so an old choice would point at a gone row;
                // hence mChosen is cleared too.
                lyItems.removeAllViews();
                mChosen = null;
                for (MaturityItemBean item : body.getItems()) {
                    View row = LineAdapter.addRow(lyItems, item.getName(), getString(R.string.txt_maturity_count, item.getCount()));
                    row.setOnClickListener(v -> {
                        for (int i = 0; i < lyItems.getChildCount(); i++) {
                            // Only the tapped row stays selected; every other row in the container
                            // is cleared.
                            lyItems.getChildAt(i).setSelected(lyItems.getChildAt(i) == v);
                        }
                        mChosen = item;
                    });
                }
            }

            @Override
            protected void _onError(String message) {
                showShortToast(message);
            }
        });
    }

    public void toTest() {
        // A test starts only once an item has been chosen.
        if (mChosen == null) {
            showShortToast(getString(R.string.txt_maturity_choose));
            return;
        }
        MaturityItemTestActivity.startAction(this, mChosen.getMtid(), mChosen.getName());
    }
}
