/*
 * Shows one provider, fetched by the pvid the launch intent carries. init builds the toolbar and
 * requests the provider; on success it stores it in mProvider, fills the title and intro, lists
 * the first solutions and adds a preview row per file. toMore and toChat read mProvider, so they
 * depend on that load having finished.
 */
package com.wellero.dqxt.ui.provider;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jiang.common.net.Api;
import com.jiang.common.net.ApiType;
import com.jiang.common.rx.RxDataScriber;
import com.jiang.common.rx.RxResultHelper;
import com.jiang.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.bean.FileBean;
import com.wellero.dqxt.entity.bean.ProviderBean;
import com.wellero.dqxt.entity.bean.SolutionBean;
import com.wellero.dqxt.entity.type.ChatType;
import com.wellero.dqxt.net.service.DemandService;
import com.wellero.dqxt.ui.chat.ChatActivity;
import com.wellero.dqxt.ui.demand.adapter.LineAdapter;

/**
 * A provider with its first solutions (all after "more") and its files.
 */
public class ProviderDetailActivity extends MVPBaseActivity {

    /**
     * Number of solutions shown before "more" is tapped; the more link is visible only when the
     * provider has more than this many.
     */
    private static final int SHOWN_SOLUTIONS = 2;

    /**
     * Callers pass the provider id under "pvid"; init reads it back and falls back to -1 when the
     * extra is absent.
     */
    public static void startAction(Context context, int pvid) {
        Intent intent = new Intent(context, ProviderDetailActivity.class);
        intent.putExtra("pvid", pvid);
        context.startActivity(intent);
    }

    public ProviderBean mProvider;

    @Override
    public int getLayoutId() {
        return R.layout.act_provider_detail;
    }

    @Override
    protected void init() {
        new ToolBarBuilder(this).setTitle(getString(R.string.title_provider)).setNavigationIcon(R.drawable.btn_back_normal).setNavigationOnClickListener(v -> onBackPressed());
        Api.getApi(ApiType.DOMAIN, DemandService.class).getProvider(getIntent().getIntExtra("pvid", -1))
                .compose(RxResultHelper.handleResult()).subscribe(new RxDataScriber<ProviderBean>() {
            @Override
            protected void _onNext(ProviderBean provider) {
                mProvider = provider;
                ((TextView) findViewById(R.id.tv_title)).setText(provider.getName());
                ((TextView) findViewById(R.id.tv_content)).setText(provider.getIntro());
                // Example: with 5 solutions, 5 > 2, so the more link shows and only 2 rows appear;
                // with 2 or fewer it stays hidden.
                findViewById(R.id.tv_solution_more).setVisibility(provider.getSolutions().size() > SHOWN_SOLUTIONS ? View.VISIBLE : View.GONE);
                showSolutions(SHOWN_SOLUTIONS);
                // Each row's listener captures its own file, so tapping a row opens the preview
                // for exactly that FileBean.
                for (FileBean file : provider.getFiles()) {
                    LineAdapter.addRow(findViewById(R.id.ly_file), file.getName(), getString(R.string.txt_file_preview))
                            .setOnClickListener(v -> FileDetailPreviewActivity.startAction(mContext, file));
                }
            }

            @Override
            protected void _onError(String message) {
                showShortToast(message);
            }
        });
    }

    @Override
    protected void initInjector() {
    }

    /**
     * Clears the container first so repeat calls, such as from toMore, replace the rows instead of
     * appending; min keeps subList in range, e.g. count 2 with 1 solution shows 1 row.
     */
    private void showSolutions(int count) {
        LinearLayout lySolution = findViewById(R.id.ly_solution);
        lySolution.removeAllViews();
        for (SolutionBean solution : mProvider.getSolutions().subList(0, Math.min(count, mProvider.getSolutions().size()))) {
            LineAdapter.addRow(lySolution, solution.getName(), solution.getContent());
        }
    }

    /**
     * Shows every solution and hides the more link so it cannot be tapped again.
     */
    public void toMore() {
        showSolutions(mProvider.getSolutions().size());
        findViewById(R.id.tv_solution_more).setVisibility(View.GONE);
    }

    public void toChat() {
        // The guard covers taps made before the provider request has returned, or after it failed,
        // while mProvider is still null.
        if (mProvider != null) {
            ChatActivity.startAction(this, mProvider.getIm(), ChatType.SINGLE.getValue());
        }
    }
}
