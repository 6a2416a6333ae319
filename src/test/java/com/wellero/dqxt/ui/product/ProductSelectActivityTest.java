/*
 * A Robolectric test of the product list and its search screen, using the Screens helpers and the
 * ServerRule server. The list loads three products, and its search bar starts
 * ProductSearchActivity. There a keyword search narrows the results to one product, whose row
 * opens the provider's detail. A search with no match leaves an empty list, and the cancel button
 * finishes the screen.
 */
package com.wellero.dqxt.ui.product;

import static com.wellero.dqxt.ServerRule.waitFor;
import static com.wellero.dqxt.ui.demand.Screens.click;
import static com.wellero.dqxt.ui.demand.Screens.menu;
import static com.wellero.dqxt.ui.demand.Screens.row;
import static com.wellero.dqxt.ui.demand.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.wellero.dqxt.R;
import com.wellero.dqxt.ServerRule;
import com.wellero.dqxt.ui.provider.ProviderDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProductSelectActivityTest {

    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void productsOpenTheSearchWhichFindsByKeywordAndOpensTheProvider() {
        // The screen is started with the "product" menu entry, and the presenter's list fills with
        // three items.
        ProductSelectActivity select = start(ProductSelectActivity.class, menu("product"));
        waitFor(() -> select.mPresenter.mList.size() == 3);
        click(select.findViewById(R.id.ly_search));
        Intent next = shadowOf(select).getNextStartedActivity();
        assertEquals(ProductSearchActivity.class.getName(), next.getComponent().getClassName());

        ProductSearchActivity search = Robolectric.buildActivity(ProductSearchActivity.class, next).setup().get();
        waitFor(() -> search.mPresenter.mList.size() == 3);
        EditText keyword = search.findViewById(R.id.et_search);
        keyword.setText("仓储");
        // Calling onEditorAction with IME_ACTION_SEARCH runs the search as the keyboard's search
        // key would.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> search.mPresenter.mList.size() == 1);
        row(search.findViewById(R.id.irv_product), 0).performClick();
        Intent provider = shadowOf(search).getNextStartedActivity();
        assertEquals(ProviderDetailActivity.class.getName(), provider.getComponent().getClassName());
        // The product row starts ProviderDetailActivity with the provider id 2 in "pvid".
        assertEquals(2, provider.getIntExtra("pvid", 0));

        keyword.setText("没有的产品");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // With no match, the presenter's list is empty, yet the adapter still reports one item.
        waitFor(() -> search.mPresenter.mList.isEmpty() && search.mPresenter.mAdapter.getItemCount() == 1);
        // Cancel closes the search screen.
        click(search.findViewById(R.id.btn_search_cancel));
        assertTrue(search.isFinishing());
    }
}
