/*
 * Shows the current user's collected contacts of one type in a plain list, with each row giving
 * the username and sex. The type comes from the launching intent and goes straight into the
 * getCollect request, whose result fills the list through the shared RowAdapter subscriber.
 */
package com.wellero.dqxt.ui.message;

import android.content.Intent;

import com.jiang.common.base.CommonActivity;
import com.jiang.common.net.Api;
import com.jiang.common.net.ApiType;
import com.jiang.common.rx.RxResultHelper;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.bean.OAContractBean;
import com.wellero.dqxt.net.service.ChatUserService;
import com.wellero.dqxt.untils.Session;

import java.util.ArrayList;
import java.util.List;

public class CollectContactActivity extends MVPBaseActivity {

    /**
     * type is passed to the server unchanged; when missing, init falls back to 0.
     */
    public static void startAction(CommonActivity activity, int type) {
        Intent intent = new Intent(activity, CollectContactActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    /**
     * Backing list shared with the adapter, which fills it when the result arrives.
     */
    public final List<OAContractBean.ListBean> mList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.oa_list;
    }

    @Override
    protected void init() {
        RowAdapter<OAContractBean.ListBean> adapter = new RowAdapter<>(findViewById(R.id.rv_list), mList, (holder, item) -> holder
                .setText(R.id.tv_name, item.getUsername())
                .setText(R.id.tv_content, item.getSex()));
        // Unwrapped to the list body, then handed to the adapter's subscriber, which replaces the
        // rows or shows a toast on error.
        Api.getApi(ApiType.DOMAIN, ChatUserService.class)
                .getCollect(Session.initialize().user.getUserid(), getIntent().getIntExtra("type", 0))
                .compose(RxResultHelper.handleResult())
                .subscribe(adapter.subscriber());
    }

    @Override
    protected void initInjector() {
    }
}
