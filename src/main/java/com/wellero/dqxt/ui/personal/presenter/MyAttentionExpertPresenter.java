/*
 * Pages through the session user's followed experts for MyAttentionExpertActivity and follows or
 * unfollows experts. PageListHelperNew drives the paging: it calls getFollows with a page number,
 * takes each PageBean, and tells the view whether the page came from a refresh.
 */
package com.wellero.dqxt.ui.personal.presenter;

import com.jiang.common.base.BasePresenter;
import com.jiang.common.rx.RxDataScriber;
import com.jiang.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.bean.ExpertAttentionBean;
import com.wellero.dqxt.entity.model.PageBean;
import com.wellero.dqxt.helper.recyclerview.PageListHelperNew;
import com.wellero.dqxt.net.service.ExpertService;
import com.wellero.dqxt.ui.personal.MyAttentionExpertActivity;
import com.wellero.dqxt.untils.Session;

import javax.inject.Inject;

public class MyAttentionExpertPresenter implements BasePresenter {

    private static final int PAGE_SIZE = 10;
    private final MyAttentionExpertActivity mView;
    private final ExpertService mService;
    private final PageListHelperNew mHelper;

    @Inject
    public MyAttentionExpertPresenter(MyAttentionExpertActivity view, ExpertService service) {
        this.mView = view;
        this.mService = service;
        // The helper comes from the view, so getPagerHelper must return a ready helper when the
        // presenter is injected.
        mHelper = view.getPagerHelper();
        mHelper.setPageListListener(this::getFollows);
        // The first page is requested during construction.
        mHelper.refresh();
    }

    private String userid() {
        return Session.initialize().user.getUserid();
    }

    public void getFollows(int pagenum) {
        mService.getFollowList(userid(), pagenum, PAGE_SIZE).compose(RxResultHelper.handleResult())
                .subscribe(new RxDataScriber<PageBean<ExpertAttentionBean>>() {
                    @Override
                    protected void _onNext(PageBean<ExpertAttentionBean> page) {
                        // The helper gets the page and stops loading before the view receives the
                        // rows together with isRefresh.
                        mHelper.setPageBean(page);
                        mHelper.stopLoading();
                        mView.returnDatas(page.getResult(), mHelper.isRefresh());
                    }

                    @Override
                    protected void _onError(String message) {
                        // stopLoading also runs on error, so loading ends when a page fails too.
                        mHelper.stopLoading();
                        mView.showShortToast(message);
                    }
                });
    }

    public void follow(int id) {
        // follow and delFollow differ only in the flag sent to the service: true for follow and
        // false for delFollow.
        setFollow(id, true);
    }

    public void delFollow(int id) {
        setFollow(id, false);
    }

    private void setFollow(int id, boolean follow) {
        mService.follow(userid(), id, follow).compose(RxResultHelper.handleResult())
                .subscribe(new RxDataScriber<Boolean>() {
                    @Override
                    protected void _onNext(Boolean attention) {
                        // The view gets the server's boolean rather than the flag that was sent,
                        // and the list is not reloaded here.
                        mView.returnFollow(attention);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showShortToast(message);
                    }
                });
    }
}
