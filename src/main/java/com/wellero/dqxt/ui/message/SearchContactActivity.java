/*
 * Searches contacts by keyword and shows units and people in one list. The type extra, people only
 * or people and units, is sent with each search. A unit row is labelled as a unit, and a person
 * row shows the person's username and sex.
 */
package com.wellero.dqxt.ui.message;

import android.content.Intent;
import android.widget.EditText;

import com.jiang.common.base.CommonActivity;
import com.jiang.common.net.Api;
import com.jiang.common.net.ApiType;
import com.jiang.common.rx.RxResultHelper;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.bean.OAContractAdapterBean;
import com.wellero.dqxt.entity.bean.OAContractBean;
import com.wellero.dqxt.net.service.ChatUserService;

import java.util.ArrayList;
import java.util.List;

public class SearchContactActivity extends MVPBaseActivity {

    /**
     * Sent unchanged as the search type; also the default when the extra is missing.
     */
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

    /**
     * Each row wraps either a unit or a person, never both; the other side is null.
     */
    public final List<OAContractAdapterBean> mList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.act_search_contact;
    }

    @Override
    protected void init() {
        // A row counts as a unit when its unit part is non-null; otherwise the person part is
        // used.
        RowAdapter<OAContractAdapterBean> adapter = new RowAdapter<>(findViewById(R.id.rv_list), mList, (holder, item) -> holder
                .setText(R.id.tv_name, item.getUnitListBean() != null ? item.getUnitListBean().getName() : item.getListBean().getUsername())
                .setText(R.id.tv_content, item.getUnitListBean() != null ? getString(R.string.oa_unit) : item.getListBean().getSex()));
        EditText keyword = findViewById(R.id.et_keyword);
        // Each tap starts a new request with the trimmed keyword, and its result replaces the
        // list.
        findViewById(R.id.btn_search).setOnClickListener(v -> Api.getApi(ApiType.DOMAIN, ChatUserService.class)
                .search(keyword.getText().toString().trim(), getIntent().getIntExtra("type", TYPE_PEOPLE))
                .compose(RxResultHelper.handleResult())
                .map(body -> {
                    // Units go first, then people: 2 units and 3 people give 5 rows, the first two
                    // showing unit names with the unit label.
                    List<OAContractAdapterBean> rows = new ArrayList<>();
                    for (OAContractBean.UnitListBean unit : body.getUnitList()) {
                        rows.add(new OAContractAdapterBean(unit, null));
                    }
                    for (OAContractBean.ListBean person : body.getList()) {
                        rows.add(new OAContractAdapterBean(null, person));
                    }
                    return rows;
                })
                .subscribe(adapter.subscriber()));
    }

    @Override
    protected void initInjector() {
    }
}
