package com.wellero.dqxt.ui.home.presenter;

import android.util.Pair;

import com.jiang.common.base.BasePresenter;
import com.jiang.common.rx.RxDataScriber;
import com.jiang.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.bean.MenuBean;
import com.wellero.dqxt.ui.home.MenuSelectActivity;
import com.wellero.dqxt.ui.home.model.HomeNewsModel;

import java.util.List;

import io.reactivex.Observable;

public class MenuSelectPresenter implements BasePresenter {

    private final MenuSelectActivity mView;
    private final HomeNewsModel mModel;

    public MenuSelectPresenter(MenuSelectActivity view, HomeNewsModel model) {
        this.mView = view;
        this.mModel = model;
        getMenus();
    }

    public void getMenus() {
        Observable.zip(mModel.getMenus().compose(RxResultHelper.handleResult()),
                mModel.getMyMenus().compose(RxResultHelper.<List<MenuBean>>handleResult()),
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

    /**
     * Saves the chosen mids as the user's own menus.
     */
    public void save(List<Integer> mids) {
        StringBuilder joined = new StringBuilder();
        for (Integer mid : mids) {
            joined.append(joined.length() == 0 ? "" : ",").append(mid);
        }
        mModel.saveMyMenus(joined.toString()).compose(RxResultHelper.handleResult())
                .subscribe(new RxDataScriber<List<MenuBean>>() {
                    @Override
                    protected void _onNext(List<MenuBean> mine) {
                        mView.saved();
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showShortToast(message);
                    }
                });
    }
}
