/*
 * Shows a scrollable list of cases and opens a detail screen when a row is tapped. init builds a
 * toolbar whose back icon calls onBackPressed. It then wraps the shared mlist in an AllCaseAdapter
 * and attaches it to the recycler view. initInjector hands irvCase to AllCaseModule, and the
 * injected presenter fills mlist through that recycler view and notifies mAdapter.
 */
package com.wellero.dqxt.ui.ncase;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.jiang.common.base.irecyclerview.IRecyclerView;
import com.jiang.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.bean.CaseBean;
import com.wellero.dqxt.entity.type.ClassType;
import com.wellero.dqxt.injector.components.DaggerAllCaseComponent;
import com.wellero.dqxt.injector.modules.activity.AllCaseModule;
import com.wellero.dqxt.ui.detail.DetailActivity;

import java.util.ArrayList;
import java.util.List;

public class AllCaseActivity extends MVPBaseActivity<AllCasePresenter>{

    /**
     * Starts this screen from any MVPBaseActivity without extras.
     */
    public static void startAction(MVPBaseActivity activity){
        Intent intent = new Intent(activity,AllCaseActivity.class);
        activity.startActivity(intent);
    }

    @BindView(R.id.irv_case)
    IRecyclerView irvCase;

    /**
     * The presenter clears and appends to this list directly, and the adapter is built on the same
     * instance, so it must not be replaced after init.
     */
    public List<CaseBean> mlist = new ArrayList<>();
    public AllCaseAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.act_allcase;
    }

    @Override
    protected void init() {
        new ToolBarBuilder(this)
                .setTitle(getString(R.string.txt_title_case))
                .setNavigationIcon(R.drawable.btn_back_normal)
                .setNavigationOnClickListener(v -> onBackPressed());
        mAdapter = new AllCaseAdapter(this,mlist);
        irvCase.setIAdapter(mAdapter);
        irvCase.setLayoutManager(new LinearLayoutManager(this));
        // The position indexes mlist, which backs the adapter.
        mAdapter.setOnItemClickListener((view, position) -> {
            // The pucid must hold a decimal integer, or parseInt throws NumberFormatException; the
            // last argument is passed as null.
            DetailActivity.startAction(this, ClassType.CASE.getType(),Integer.parseInt(mlist.get(position).getPucid()),mlist.get(position).getTitle(),null);
        });
    }

    @Override
    protected void initInjector() {
        DaggerAllCaseComponent.builder()
                .allCaseModule(new AllCaseModule(this,irvCase))
                .build()
                .inject(this);
    }
}
