/*
 * Loads the current user's menus and the full menu list in one go and hands both to the view
 * together. The two requests are zipped, so the view is called only once both succeed. A failure
 * of either request shows a toast, and showMenus is never called.
 */
package com.wellero.dqxt.ui.home.presenter;

import android.util.Pair;

import com.jiang.common.base.BasePresenter;
import com.jiang.common.rx.RxDataScriber;
import com.jiang.common.rx.RxResultHelper;
import com.jiang.common.utils.ToastUtil;
import com.wellero.dqxt.entity.bean.MenuBean;
import com.wellero.dqxt.ui.home.model.HomeNewsModel;

import java.util.List;

import io.reactivex.Observable;

public class MenuCenterPresenter implements BasePresenter {

    public interface MenuView {
        void showMenus(List<MenuBean> mine, List<MenuBean> all);
    }

    private final MenuView mView;
    protected final HomeNewsModel mModel;

    public MenuCenterPresenter(MenuView view, HomeNewsModel model) {
        this.mView = view;
        this.mModel = model;
        // The load starts in the constructor, so the view must be able to take showMenus as soon
        // as the presenter is built.
        getMenus();
    }

    public void getMenus() {
        // Both streams are unwrapped to their List bodies; zip pairs the first item of each, so
        // first is the user's menus and second is the full list.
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
                        // Either request failing ends the zip, and the other result is dropped.
                        ToastUtil.showShort(message);
                    }
                });
    }
}
