/*
 * Searches products by keyword, sharing the product list setup with ProductSelectActivity. The
 * search key hides the keyboard and starts a refresh. Each load then reads the current text of the
 * box.
 */
package com.wellero.dqxt.ui.product;

import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.jiang.common.base.irecyclerview.IRecyclerView;
import com.jiang.common.utils.KeyBoardUtil;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.bean.ProductBean;
import com.wellero.dqxt.ui.demand.presenter.PagePresenter;

/**
 * Products whose name holds the keyword, searched from the keyboard's search key.
 */
public class ProductSearchActivity extends MVPBaseActivity<PagePresenter<ProductBean>> {

    public static void startAction(Context context) {
        context.startActivity(new Intent(context, ProductSearchActivity.class));
    }

    private EditText etSearch;
    private IRecyclerView irvProduct;

    @Override
    public int getLayoutId() {
        return R.layout.act_product_search;
    }

    @Override
    protected void init() {
        etSearch = findViewById(R.id.et_search);
        irvProduct = findViewById(R.id.irv_product);
        // Only the search action is consumed by returning true. Any other action returns false, so
        // the keyboard's default handling still applies.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyBoardUtil.closeKeybord(etSearch, this);
                // Starts the reload. The presenter reads the keyword only now, so the list matches
                // the text at the time of the search.
                irvProduct.setRefreshing(true);
                return true;
            }
            return false;
        });
    }

    @Override
    protected void initInjector() {
        // Needs etSearch and irvProduct from init. The keyword is trimmed on every load, so "
        // pump " becomes "pump" and a blank box sends "".
        mPresenter = ProductSelectActivity.products(this, irvProduct, () -> etSearch.getText().toString().trim());
    }

    public void toCancel() {
        finish();
    }
}
