/*
 * Shows two four-column menu grids, the user's own menus and all menus, and opens a screen for a
 * tapped entry. The presenter delivers both lists through showMenus. A tap looks up the menu's
 * code in SCREENS and starts that activity, or opens a detail page for codes not in the map. The
 * edit action starts MenuSelectActivity for a result, and a RESULT_OK return makes the presenter
 * reload the menus.
 */
package com.wellero.dqxt.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jiang.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.bean.MenuBean;
import com.wellero.dqxt.entity.type.ClassType;
import com.wellero.dqxt.injector.components.activity.DaggerMenuCenterComponent;
import com.wellero.dqxt.injector.modules.activity.MenuCenterModule;
import com.wellero.dqxt.ui.demand.DemandListActivity;
import com.wellero.dqxt.ui.detail.DetailActivity;
import com.wellero.dqxt.ui.exam.ExamActivity;
import com.wellero.dqxt.ui.home.adapter.MenuAdapter;
import com.wellero.dqxt.ui.home.presenter.MenuCenterPresenter;
import com.wellero.dqxt.ui.ncase.AllCaseActivity;
import com.wellero.dqxt.ui.newmaturity.MaturityItemListActivity;
import com.wellero.dqxt.ui.news.AllNewsActivity;
import com.wellero.dqxt.ui.notify.NotifyListActivity;
import com.wellero.dqxt.ui.personal.invite.InviteActivity;
import com.wellero.dqxt.ui.personal.reward.RewardDetailActivity;
import com.wellero.dqxt.ui.product.ProductSelectActivity;
import com.wellero.dqxt.ui.project.ProjectActivity;
import com.wellero.dqxt.ui.report.ProjectReportedListActivity;
import com.wellero.dqxt.ui.straight.StraightAllActivity;
import com.wellero.dqxt.ui.straight.StraightDraftActivity;
import com.wellero.dqxt.ui.straight.StraightOverActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MenuCenterActivity extends MVPBaseActivity<MenuCenterPresenter> implements MenuCenterPresenter.MenuView {

    /**
     * Request code that ties the edit screen's result back to onActivityResult.
     */
    private static final int REQUEST_SELECT = 1;

    /**
     * Maps menu codes to activities. Keys must match the codes the menus carry exactly; a code not
     * listed here falls back to the detail page.
     */
    public static final Map<String, Class<? extends Activity>> SCREENS = new HashMap<>();

    static {
        SCREENS.put("news", AllNewsActivity.class);
        SCREENS.put("case", AllCaseActivity.class);
        SCREENS.put("notice", NotifyListActivity.class);
        SCREENS.put("exam", ExamActivity.class);
        SCREENS.put("straight", StraightAllActivity.class);
        SCREENS.put("straight_draft", StraightDraftActivity.class);
        SCREENS.put("straight_over", StraightOverActivity.class);
        SCREENS.put("project", ProjectActivity.class);
        SCREENS.put("project_report", ProjectReportedListActivity.class);
        SCREENS.put("invite", InviteActivity.class);
        SCREENS.put("reward", RewardDetailActivity.class);
        SCREENS.put("demand", DemandListActivity.class);
        SCREENS.put("product", ProductSelectActivity.class);
        SCREENS.put("maturity", MaturityItemListActivity.class);
    }

    public static void startAction(Context context) {
        context.startActivity(new Intent(context, MenuCenterActivity.class));
    }

    public List<MenuBean> mMine = new ArrayList<>();
    public List<MenuBean> mAll = new ArrayList<>();
    private MenuAdapter mMineAdapter;
    private MenuAdapter mAllAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.act_menu_center;
    }

    @Override
    protected void init() {
        new ToolBarBuilder(this).setTitle("应用中心")
                .setNavigationIcon(R.mipmap.ic_back_white).setNavigationOnClickListener(v -> onBackPressed())
                .inflateMenu(R.menu.menu_edit)
                .setOnMenuItemClickListener(item -> {
                    startActivityForResult(new Intent(this, MenuSelectActivity.class), REQUEST_SELECT);
                    // Returning true marks the menu click as handled.
                    return true;
                });
        mMineAdapter = grid(R.id.rv_my_menu, mMine);
        mAllAdapter = grid(R.id.rv_all_menu, mAll);
    }

    private MenuAdapter grid(int id, List<MenuBean> menus) {
        // Built with null where the selection screen passes its set of chosen ids.
        MenuAdapter adapter = new MenuAdapter(this, menus, null);
        // The click reads the position from the same list that was handed to the adapter.
        adapter.setOnItemClickListener((view, position) -> open(menus.get(position)));
        RecyclerView recyclerView = findViewById(id);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(adapter);
        return adapter;
    }

    @Override
    protected void initInjector() {
        // Builds the Dagger component with a module made from this activity, then injects this
        // activity.
        DaggerMenuCenterComponent.builder()
                .menuCenterModule(new MenuCenterModule(this))
                .build().inject(this);
    }

    @Override
    public void showMenus(List<MenuBean> mine, List<MenuBean> all) {
        // Both grids are refreshed on every delivery, including the reload after editing.
        mMineAdapter.replaceAll(mine);
        mAllAdapter.replaceAll(all);
    }

    private void open(MenuBean menu) {
        Class<? extends Activity> screen = SCREENS.get(menu.getCode());
        if (screen != null) {
            startActivity(new Intent(this, screen));
        } else {
            // Unmapped codes open DetailActivity with the banner type and the menu's id, name and
            // url.
            DetailActivity.startAction(this, ClassType.BANNER.getType(), menu.getMid(), menu.getName(), menu.getUrl());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling the edit screen returns no RESULT_OK, so the grids stay as they were.
        if (requestCode == REQUEST_SELECT && resultCode == RESULT_OK) {
            mPresenter.getMenus();
        }
    }
}
