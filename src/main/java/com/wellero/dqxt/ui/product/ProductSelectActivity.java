/*
 * Lists every product and links to search. It also holds the paged product list setup that both
 * product screens build.
 */
package com.wellero.dqxt.ui.product;


import com.jiang.common.base.irecyclerview.IRecyclerView;
import com.jiang.common.net.Api;
import com.jiang.common.net.ApiType;
import com.jiang.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.bean.ProductBean;
import com.wellero.dqxt.net.service.DemandService;
import com.wellero.dqxt.ui.demand.presenter.PagePresenter;
import com.wellero.dqxt.ui.provider.ProviderDetailActivity;

/**
 * All products; a tap opens the product's provider.
 */
public class ProductSelectActivity extends MVPBaseActivity<PagePresenter<ProductBean>> {

    @Override
    public int getLayoutId() {
        return R.layout.act_product_select;
    }

    @Override
    protected void init() {
        new ToolBarBuilder(this).setTitle(getString(R.string.title_product)).setNavigationIcon(R.drawable.btn_back_normal).setNavigationOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void initInjector() {
        // The keyword source always returns null, so every page is requested without a keyword.
        mPresenter = products(this, findViewById(R.id.irv_product), () -> null);
    }

    /**
     * The product list of both product screens, paged, with the keyword read at each load.
     */
    static PagePresenter<ProductBean> products(MVPBaseActivity activity, IRecyclerView list, Keyword keyword) {
        // Each row shows the name and intro. Pages of 10 are fetched, and keyword.get() is called
        // inside the loader, once for each page.
        PagePresenter<ProductBean> presenter = new PagePresenter<>(activity, list,
                (holder, data) -> holder.setText(R.id.tv_title, data.getName()).setText(R.id.tv_content, data.getIntro()),
                pageNum -> Api.getApi(ApiType.DOMAIN, DemandService.class).getProducts(keyword.get(), pageNum, 10));
        // The tapped row is read from the presenter's list by position, and its pvid opens the
        // provider's detail.
        presenter.mAdapter.setOnItemClickListener((view, position) -> ProviderDetailActivity.startAction(activity, presenter.mList.get(position).getPvid()));
        return presenter;
    }

    /**
     * Called at each page load rather than once, which lets the search screen feed in live text.
     */
    interface Keyword {
        String get();
    }

    public void toSearch() {
        ProductSearchActivity.startAction(this);
    }
}
