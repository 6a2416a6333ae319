/*
 * Extends the menu loading with saving: the chosen ids are joined into one string and sent. On
 * success the activity is told through saved(), and on failure it shows the message as a toast.
 */
package com.wellero.dqxt.ui.home.presenter;

import android.text.TextUtils;

import com.jiang.common.rx.RxDataScriber;
import com.jiang.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.bean.MenuBean;
import com.wellero.dqxt.ui.home.MenuSelectActivity;
import com.wellero.dqxt.ui.home.model.HomeNewsModel;

import java.util.List;
import java.util.Set;

public class MenuSelectPresenter extends MenuCenterPresenter {

    /**
     * Typed as the activity so saved() and showShortToast can be called. The parent keeps the same
     * object as a MenuView.
     */
    private final MenuSelectActivity mView;

    public MenuSelectPresenter(MenuSelectActivity view, HomeNewsModel model) {
        super(view, model);
        this.mView = view;
    }

    public void save(Set<Integer> mids) {
        // Ids are joined with commas in the set's iteration order, for example {3, 7} becomes
        // "3,7"; an empty set sends an empty string. The returned list is not used.
        mModel.saveMyMenus(TextUtils.join(",", mids)).compose(RxResultHelper.handleResult())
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
