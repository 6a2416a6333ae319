/*
 * Fetches the current user's groups, stores them in the local database and lists them by name.
 * Tapping a group opens a group chat with its IM account.
 */
package com.wellero.dqxt.ui.message;

import android.content.Intent;

import com.jiang.common.base.CommonActivity;
import com.jiang.common.net.Api;
import com.jiang.common.net.ApiType;
import com.jiang.common.rx.RxResultHelper;
import com.wellero.dqxt.R;
import com.wellero.dqxt.app.BaseApplication;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.db.Group;
import com.wellero.dqxt.entity.type.ChatType;
import com.wellero.dqxt.net.service.ChatUserService;
import com.wellero.dqxt.ui.chat.ChatActivity;
import com.wellero.dqxt.untils.Session;

import java.util.ArrayList;
import java.util.List;

public class MyGroupActivity extends MVPBaseActivity {

    public static void startAction(CommonActivity activity) {
        activity.startActivity(new Intent(activity, MyGroupActivity.class));
    }

    /**
     * Shared with the adapter; positions in it match the clicked rows.
     */
    public final List<Group> mList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.oa_list;
    }

    @Override
    protected void init() {
        RowAdapter<Group> adapter = new RowAdapter<>(findViewById(R.id.rv_list), mList, (holder, item) -> holder
                .setText(R.id.tv_name, item.name));
        adapter.setOnItemClickListener((v, position) ->
                ChatActivity.startAction(this, mList.get(position).im, ChatType.GROUP.getValue()));
        // Groups are written to the local group table before the list is shown. insertOrReplace
        // overwrites a group already stored with the same key instead of adding it again.
        Api.getApi(ApiType.DOMAIN, ChatUserService.class).getGroups(Session.initialize().user.getUserid())
                .compose(RxResultHelper.handleResult())
                .doOnNext(body -> BaseApplication.getDaoSession().getGroupDao().insertOrReplaceInTx(body))
                .subscribe(adapter.subscriber());
    }

    @Override
    protected void initInjector() {
    }
}
