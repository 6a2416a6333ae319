package com.wellero.dqxt.ui.provider;

import static com.wellero.dqxt.ServerRule.waitFor;
import static com.wellero.dqxt.ui.demand.Screens.click;
import static com.wellero.dqxt.ui.demand.Screens.start;
import static com.wellero.dqxt.ui.demand.Screens.text;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellero.dqxt.R;
import com.wellero.dqxt.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProviderDetailActivityTest {

    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void showsTwoSolutionsUntilMoreShowsAll() {
        ProviderDetailActivity provider = start(ProviderDetailActivity.class, host -> ProviderDetailActivity.startAction(host, 1));
        LinearLayout solutions = provider.findViewById(R.id.ly_solution);
        waitFor(() -> solutions.getChildCount() == 2);
        assertEquals("智联工业软件有限公司", ((TextView) provider.findViewById(R.id.tv_title)).getText().toString());
        View more = provider.findViewById(R.id.tv_solution_more);
        assertEquals(View.VISIBLE, more.getVisibility());
        click(more);
        assertEquals(3, solutions.getChildCount());
        assertEquals("能耗管理方案", text(solutions, 2, R.id.tv_title));
        assertEquals(View.GONE, more.getVisibility());

        ProviderDetailActivity small = start(ProviderDetailActivity.class, host -> ProviderDetailActivity.startAction(host, 2));
        waitFor(() -> small.mProvider != null);
        assertEquals(1, ((LinearLayout) small.findViewById(R.id.ly_solution)).getChildCount());
        assertEquals(View.GONE, small.findViewById(R.id.tv_solution_more).getVisibility());
    }
}
