/*
 * Lists drive files from DriveService, filtered by a keyword and by type 1 or 2, and opens a
 * tapped file in PolicyDetailPreviewActivity. The adapter shows mList and receives results through
 * its own subscriber, so clicks read from the same list the rows show.
 */
package com.wellero.dqxt.ui.oa.module.pan;

import android.widget.EditText;
import android.widget.TextView;

import com.jiang.common.net.Api;
import com.jiang.common.net.ApiType;
import com.jiang.common.rx.RxResultHelper;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.bean.FileBean;
import com.wellero.dqxt.net.service.DriveService;
import com.wellero.dqxt.ui.message.RowAdapter;
import com.wellero.dqxt.ui.notify.PolicyDetailPreviewActivity;
import com.wellero.dqxt.untils.Session;

import java.util.ArrayList;
import java.util.List;

public class SecretaryActivityT extends MVPBaseActivity {

    public final List<FileBean> mList = new ArrayList<>();
    private RowAdapter<FileBean> mAdapter;
    private EditText etKeyword;
    private TextView tvSwitch;
    /**
     * Holds only 1 or 2; it starts at 1 and toSwitch flips it.
     */
    private int type = 1;

    @Override
    public int getLayoutId() {
        return R.layout.act_secretary;
    }

    @Override
    protected void init() {
        etKeyword = findViewById(R.id.et_keyword);
        tvSwitch = findViewById(R.id.tv_switch);
        mAdapter = new RowAdapter<>(findViewById(R.id.rv_list), mList, (holder, item) -> holder
                .setText(R.id.tv_name, item.getName()));
        mAdapter.setOnItemClickListener((v, position) -> PolicyDetailPreviewActivity.startAction(this, mList.get(position)));
        // The first search runs with an empty keyword.
        toSearch();
    }

    @Override
    protected void initInjector() {
    }

    public void toSearch() {
        Api.getApi(ApiType.DOMAIN, DriveService.class)
                .getFiles(type, etKeyword.getText().toString().trim(), Session.initialize().user.getUserid())
                .compose(RxResultHelper.handleResult())
                .subscribe(mAdapter.subscriber());
    }

    public void toSwitch() {
        type = type == 1 ? 2 : 1;
        tvSwitch.setText(type == 1 ? R.string.oa_drive_mine : R.string.oa_drive_company);
        // Clearing the keyword first means the switched list is unfiltered.
        etKeyword.setText("");
        toSearch();
    }
}
