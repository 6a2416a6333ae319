package com.wellero.dqxt.ui.home.presenter;

import android.util.Pair;

import com.jiang.common.base.BasePresenter;
import com.jiang.common.rx.RxDataScriber;
import com.jiang.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.bean.MenuBean;
import com.wellero.dqxt.ui.home.MenuCenterActivity;
import com.wellero.dqxt.ui.home.model.HomeNewsModel;

import java.util.List;

import io.reactivex.Observable;

public class MenuCenterPresenter implements BasePresenter {

    private final MenuCenterActivity mView;
    private final HomeNewsModel mModel;

    public MenuCenterPresenter(MenuCenterActivity view, HomeNewsModel model) {
        this.mView = view;
        this.mModel = model;
        getMenus();
    }

    /**
     * Loads the user's own menus and all menus, and shows them together.
     */
    public void getMenus() {
        Observable.zip(mModel.getMyMenus().compose(RxResultHelper.handleResult()),
                mModel.getMenus().compose(RxResultHelper.<List<MenuBean>>handleResult()),
                Pair::create)
                .subscribe(new RxDataScriber<Pair<List<MenuBean>, List<MenuBean>>>() {
                    @Override
                    protected void _onNext(Pair<List<MenuBean>, List<MenuBean>> menus) {
                        mView.showMenus(menus.first, menus.second);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showShortToast(message);
                    }
                });
    }
}
