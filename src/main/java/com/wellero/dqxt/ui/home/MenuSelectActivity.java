/*
 * Lets the user pick which menus appear in their own grid and saves the choice. The presenter
 * delivers menus through the same MenuView callback that the menu center uses. showMenus seeds
 * mChosen with the ids of the user's menus and fills the grid, and each tap toggles one id. Save
 * hands mChosen to the presenter, and saved returns RESULT_OK so the menu center reloads.
 */
package com.wellero.dqxt.ui.home;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jiang.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.bean.MenuBean;
import com.wellero.dqxt.injector.components.activity.DaggerMenuSelectComponent;
import com.wellero.dqxt.injector.modules.activity.MenuSelectModule;
import com.wellero.dqxt.ui.home.adapter.MenuAdapter;
import com.wellero.dqxt.ui.home.presenter.MenuCenterPresenter;
import com.wellero.dqxt.ui.home.presenter.MenuSelectPresenter;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class MenuSelectActivity extends MVPBaseActivity<MenuSelectPresenter> implements MenuCenterPresenter.MenuView {

    public List<MenuBean> mAll = new ArrayList<>();
    /**
     * Insertion-ordered, so ids keep the order in which they were seeded or tapped. For example,
     * {3, 7} plus a tap on 5 gives {3, 7, 5}, and a tap on 3 then gives {7, 5}.
     */
    public Set<Integer> mChosen = new LinkedHashSet<>();
    private MenuAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.act_menu_select;
    }

    @Override
    protected void init() {
        new ToolBarBuilder(this).setTitle("编辑我的应用")
                .setNavigationIcon(R.mipmap.ic_back_white).setNavigationOnClickListener(v -> onBackPressed())
                .inflateMenu(R.menu.menu_save)
                .setOnMenuItemClickListener(item -> {
                    mPresenter.save(mChosen);
                    return true;
                });
        mAdapter = new MenuAdapter(this, mAll, mChosen);
        mAdapter.setOnItemClickListener((view, position) -> {
            int mid = mAll.get(position).getMid();
            // remove returns false when the id was absent, so one tap either removes the id or
            // adds it.
            if (!mChosen.remove(mid)) {
                mChosen.add(mid);
            }
            // Only the tapped cell is redrawn.
            mAdapter.notifyItemChanged(position);
        });
        RecyclerView recyclerView = findViewById(R.id.rv_menu_select);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initInjector() {
        DaggerMenuSelectComponent.builder()
                .menuSelectModule(new MenuSelectModule(this))
                .build().inject(this);
    }

    @Override
    public void showMenus(List<MenuBean> mine, List<MenuBean> all) {
        // Cleared first so that a repeated delivery keeps no ids from an earlier one.
        mChosen.clear();
        for (MenuBean menu : mine) {
            mChosen.add(menu.getMid());
        }
        mAdapter.replaceAll(all);
    }

    public void saved() {
        setResult(RESULT_OK);
        finish();
    }
}
