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
import com.wellero.dqxt.ui.home.presenter.MenuSelectPresenter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * All menus; a tap chooses or drops one as the user's own, save stores the choice.
 */
public class MenuSelectActivity extends MVPBaseActivity<MenuSelectPresenter> {

    public List<MenuBean> mAll = new ArrayList<>();
    public Set<Integer> mChosen = new HashSet<>();
    private MenuAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.act_menu_select;
    }

    @Override
    protected void init() {
        new ToolBarBuilder(this).setTitle(getString(R.string.title_menu_select))
                .setNavigationIcon(R.mipmap.ic_back_white).setNavigationOnClickListener(v -> onBackPressed())
                .inflateMenu(R.menu.menu_save)
                .setOnMenuItemClickListener(item -> {
                    List<Integer> mids = new ArrayList<>();
                    for (MenuBean menu : mAll) {
                        if (mChosen.contains(menu.getMid())) {
                            mids.add(menu.getMid());
                        }
                    }
                    mPresenter.save(mids);
                    return true;
                });
        mAdapter = new MenuAdapter(this, mAll, mChosen);
        mAdapter.setOnItemClickListener((view, position) -> {
            int mid = mAll.get(position).getMid();
            if (!mChosen.remove(mid)) {
                mChosen.add(mid);
            }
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

    public void showMenus(List<MenuBean> all, List<MenuBean> mine) {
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
