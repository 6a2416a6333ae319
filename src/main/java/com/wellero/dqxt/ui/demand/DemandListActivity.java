/*
 * Lists demands page by page through PagePresenter. Its source reads the current type and
 * getDeptname at every page request, so switching tabs only has to change type and trigger a
 * refresh. Subclasses change the title and limit the list to one department by overriding
 * getTitleId and getDeptname.
 */
package com.wellero.dqxt.ui.demand;


import com.jiang.common.base.irecyclerview.IRecyclerView;
import com.jiang.common.net.Api;
import com.jiang.common.net.ApiType;
import com.jiang.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.bean.DemandBean;
import com.wellero.dqxt.net.service.DemandService;
import com.wellero.dqxt.ui.demand.presenter.PagePresenter;

/**
 * Demands of one kind, common (1) or expert (2); a tap opens the demand.
 */
public class DemandListActivity extends MVPBaseActivity<PagePresenter<DemandBean>> {

    /**
     * Starts at 1 to match the ly_common tab marked in init. The page source reads it at each
     * request, not once.
     */
    public int type = 1;
    private IRecyclerView irvDemand;

    @Override
    public int getLayoutId() {
        return R.layout.act_demand_list;
    }

    @Override
    protected void init() {
        new ToolBarBuilder(this).setTitle(getString(getTitleId())).setNavigationIcon(R.drawable.btn_back_normal).setNavigationOnClickListener(v -> onBackPressed());
        irvDemand = findViewById(R.id.irv_demand);
        findViewById(R.id.ly_common).setSelected(true);
    }

    @Override
    protected void initInjector() {
        // Needs irvDemand, so init must already have found it. The page size is fixed at 10, and
        // creating the presenter starts the first load.
        mPresenter = new PagePresenter<>(this, irvDemand,
                (holder, data) -> holder.setText(R.id.tv_title, data.getTitle()).setText(R.id.tv_content, data.getDeptname() + "  " + data.getTime()),
                pageNum -> Api.getApi(ApiType.DOMAIN, DemandService.class).getDemands(type, getDeptname(), pageNum, 10));
        // position indexes mPresenter.mList, the list the adapter shows, so the tapped row's dmid
        // is opened.
        mPresenter.mAdapter.setOnItemClickListener((view, position) -> DemandDetailActivity.startAction(this, mPresenter.mList.get(position).getDmid()));
    }

    protected int getTitleId() {
        return R.string.title_demand;
    }

    /**
     * The publishing unit the list is limited to; null for all.
     */
    protected String getDeptname() {
        return null;
    }

    public void doClickCommon() {
        switchType(1);
    }

    public void doClickExpert() {
        switchType(2);
    }

    private void switchType(int type) {
        this.type = type;
        findViewById(R.id.ly_common).setSelected(type == 1);
        findViewById(R.id.ly_expert).setSelected(type == 2);
        // Starts a refresh the same way PagePresenter's constructor starts its first load. The
        // first page is asked for again with the new type, and because it is a refresh, mList is
        // replaced.
        irvDemand.setRefreshing(true);
    }
}
