package com.wellero.dqxt.ui.message;

import android.content.Intent;
import android.widget.EditText;

import com.jiang.common.base.CommonActivity;
import com.jiang.common.net.Api;
import com.jiang.common.net.ApiType;
import com.jiang.common.rx.RxDataScriber;
import com.jiang.common.rx.RxResultHelper;
import com.jiang.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.bean.OAContractAdapterBean;
import com.wellero.dqxt.entity.bean.OAContractBean;
import com.wellero.dqxt.net.service.ChatUserService;
import com.wellero.dqxt.ui.oa.entry.CompanyBean;
import com.wellero.dqxt.ui.oa.module.contract.ContractActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches the company's people (TYPE_PEOPLE) or people and units (TYPE_PEOPLE_AND_UNIT) by
 * keyword; a person opens its details, a unit the contacts browser at that unit.
 */
public class SearchContactActivity extends MVPBaseActivity {

    public static final int TYPE_PEOPLE = 1;
    public static final int TYPE_PEOPLE_AND_UNIT = 2;

    public static void startAction(CommonActivity activity) {
        startAction(activity, TYPE_PEOPLE);
    }

    public static void startAction(CommonActivity activity, int type) {
        Intent intent = new Intent(activity, SearchContactActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    public final List<OAContractAdapterBean> mList = new ArrayList<>();
    private RowAdapter<OAContractAdapterBean> mAdapter;
    private ChatUserService mService;
    private String company = "";

    @Override
    public int getLayoutId() {
        return R.layout.act_search_contact;
    }

    @Override
    protected void init() {
        new ToolBarBuilder(this).setTitle(getString(R.string.oa_search))
                .setNavigationIcon(R.mipmap.btn_back_normal)
                .setNavigationOnClickListener(v -> onBackPressed());
        int type = getIntent().getIntExtra("type", TYPE_PEOPLE);
        mAdapter = new RowAdapter<>(findViewById(R.id.rv_list), mList, (holder, item) -> holder
                .setText(R.id.tv_name, item.getUnitListBean() != null ? item.getUnitListBean().getName() : item.getListBean().getUsername())
                .setText(R.id.tv_content, item.getUnitListBean() != null ? getString(R.string.oa_unit) : item.getListBean().getSex()));
        mAdapter.setOnItemClickListener((v, position) -> {
            OAContractAdapterBean item = mList.get(position);
            if (item.getListBean() != null) {
                ContactDetailActivity.open(this, item.getListBean());
            } else {
                ArrayList<OAContractBean.UnitListBean> dir = new ArrayList<>();
                dir.add(item.getUnitListBean());
                ContractActivity.start(this, company, item.getUnitListBean().getId(), dir);
            }
        });
        mService = Api.getApi(ApiType.DOMAIN, ChatUserService.class);
        if (type == TYPE_PEOPLE_AND_UNIT) {
            mService.getCompany().compose(RxResultHelper.handleResult()).subscribe(new RxDataScriber<CompanyBean>() {
                @Override
                protected void _onNext(CompanyBean body) {
                    company = body.getCpname();
                }

                @Override
                protected void _onError(String message) {
                }
            });
        }
        EditText keyword = findViewById(R.id.et_keyword);
        findViewById(R.id.btn_search).setOnClickListener(v -> mService.search(keyword.getText().toString().trim(), type)
                .compose(RxResultHelper.handleResult())
                .map(body -> {
                    List<OAContractAdapterBean> rows = new ArrayList<>();
                    for (OAContractBean.UnitListBean unit : body.getUnitList()) {
                        rows.add(new OAContractAdapterBean(unit, null));
                    }
                    for (OAContractBean.ListBean person : body.getList()) {
                        rows.add(new OAContractAdapterBean(null, person));
                    }
                    return rows;
                })
                .subscribe(mAdapter.subscriber()));
    }

    @Override
    protected void initInjector() {
    }
}
