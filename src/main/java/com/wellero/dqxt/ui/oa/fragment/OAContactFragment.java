/*
 * Runs the contact tab: a search box, saved contacts, my groups, the whole organisation and the
 * current unit, plus the company name and a completeness label. ButterKnife click handlers open
 * other activities, and each one casts the host to CommonActivity or passes a Context. Dagger
 * injects the presenter in initInjector, and the presenter then pushes data into returnData,
 * returnPerfection and returnOrganizationBean. returnOrganizationBean stores the current unit id
 * and its root-to-current path, and onClickCurrentGroup later hands both to ContractActivity.
 */
package com.wellero.dqxt.ui.oa.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jiang.common.base.CommonActivity;
import com.jiang.common.utils.ToastUtil;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseFragment;
import com.wellero.dqxt.entity.bean.OAContractBean;
import com.wellero.dqxt.entity.bean.OrigizationBean;
import com.wellero.dqxt.injector.components.oa.DaggerOAContractComponents;
import com.wellero.dqxt.injector.modules.http.ChatUserHttpModule;
import com.wellero.dqxt.injector.modules.oa.OAContractModule;
import com.wellero.dqxt.ui.message.CollectContactActivity;
import com.wellero.dqxt.ui.message.MyGroupActivity;
import com.wellero.dqxt.ui.message.SearchContactActivity;
import com.wellero.dqxt.ui.oa.entry.CompanyBean;
import com.wellero.dqxt.ui.oa.entry.TestContract;
import com.wellero.dqxt.ui.oa.module.contract.ContractActivity;
import com.wellero.dqxt.ui.oa.presenter.OAContactPresenter;

import java.util.ArrayList;

/**
 * Contact tab. The presenter fills it through returnData (company name), returnPerfection
 * (completeness text) and returnOrganizationBean (unit counts and the current unit's path).
 */
public class OAContactFragment extends MVPBaseFragment<OAContactPresenter> {

    @BindView(R.id.tv_search)
    FrameLayout tvSearch;
    @BindView(R.id.ll_collect)
    LinearLayout llCollect;
    @BindView(R.id.ll_group)
    LinearLayout llGroup;
    @BindView(R.id.tv_group)
    TextView tvGroup;
    @BindView(R.id.tv_current_group)
    TextView tvCurrentGroup;
    @BindView(R.id.ll_company_home)
    LinearLayout llCompanyHome;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_percent)
    TextView tvPercent;

    /**
     * The arguments Bundle is empty, so the fragment reads no configuration from it.
     */
    public static OAContactFragment newInstance() {
        Bundle args = new Bundle();
        OAContactFragment fragment = new OAContactFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_oa_contact;
    }

    @Override
    protected void init(View v) {
    }

    @Override
    protected void initInjector() {
        // Builds the component with a new ChatUserHttpModule and an OAContractModule that holds
        // this fragment, then injects this fragment's fields.
        DaggerOAContractComponents.builder()
                .chatUserHttpModule(new ChatUserHttpModule())
                .oAContractModule(new OAContractModule(this))
                .build()
                .inject(this);
    }

    @OnClick(R.id.tv_search)
    public void onClickSearch() {
        // The host activity must be a CommonActivity or this cast throws ClassCastException.
        // TYPE_PEOPLE_AND_UNIT asks for a search that covers both people and units.
        SearchContactActivity.startAction((CommonActivity) getActivity(), SearchContactActivity.TYPE_PEOPLE_AND_UNIT);
    }

    @OnClick(R.id.ll_collect)
    public void onClickCollect() {
        CollectContactActivity.startAction((CommonActivity) getActivity(), 2);
    }

    @OnClick(R.id.ll_group)
    public void onClickGroup() {
        MyGroupActivity.startAction((CommonActivity) getActivity());
    }

    @OnClick(R.id.tv_group)
    public void onClickAllGroup() {
        // Passes the company name as it is shown, -1 as the unit id and an empty path. -1 is the
        // same value currentUnitId holds before any unit has loaded.
        ContractActivity.start(getContext(), tvCompanyName.getText().toString(), -1, new ArrayList<>());
    }

    @OnClick(R.id.tv_current_group)
    public void onClickCurrentGroup() {
        // currentUnitId stays -1 until returnOrganizationBean has run, so an early tap shows a
        // toast instead of opening ContractActivity.
        if (currentUnitId == -1) {
            ToastUtil.showShort("未获取到当前部门数据");
        } else {
            ContractActivity.start(getContext(), tvCompanyName.getText().toString(), currentUnitId, dir);
        }
    }

    class CurrentTest {
        public TestContract testContract;
        public boolean isCurrent;
        public int count;
    }

    /**
     * -1 means the current unit is not loaded yet. Only returnOrganizationBean sets it.
     */
    private int currentUnitId = -1;
    /**
     * This is the unit path passed to ContractActivity, from the root to the current unit. It
     * starts empty and is rebuilt on each returnOrganizationBean call.
     */
    private ArrayList<OAContractBean.UnitListBean> dir = new ArrayList<>();

    public void returnData(CompanyBean companyBean) {
        tvCompanyName.setText(companyBean.getCpname());
    }

    public void returnPerfection (String goal) {
        // TextUtils.isEmpty treats null and "" alike, so both show the fallback text. Otherwise
        // goal is added straight after the label.
        if (TextUtils.isEmpty(goal)) {
            tvPercent.setText("完善度 " + "未查询到");
        } else {
            tvPercent.setText("完善度" + goal);
        }

    }

    public void returnOrganizationBean(OrigizationBean origizationBean) {
        // The total count comes from getAllnum and is shown in brackets after the label.
        tvGroup.setText("组织架构（" + origizationBean.getAllnum() + "）");
        tvCurrentGroup.setText(origizationBean.getCurrentUnit().getUnitname());
        currentUnitId = origizationBean.getCurrentUnit().getUnitid();
        // A new list is made on each call, so entries from an earlier load never carry over into
        // this path.
        dir = new ArrayList<>();
        dir.clear();
        // parents are stored nearest-first; build the path from the root down
        for (int i = origizationBean.getParentUnit().size() - 1; i >= 0; i--) {
            OAContractBean.UnitListBean unitListBean = new OAContractBean.UnitListBean();
            unitListBean.setId(origizationBean.getParentUnit().get(i).getParentid());
            unitListBean.setName(origizationBean.getParentUnit().get(i).getParentname());
            dir.add(unitListBean);
        }
        // The current unit goes last, after the reversed parents, so dir runs root to current. For
        // example, parents [B, A] give [A, B, current]. This entry's id is the current unit's.
        OAContractBean.UnitListBean unitListBean = new OAContractBean.UnitListBean();
        unitListBean.setId(origizationBean.getCurrentUnit().getUnitid());
        unitListBean.setName(origizationBean.getCurrentUnit().getUnitname());
        // With no parent units the loop adds nothing, and dir ends up holding only the current
        // unit.
        dir.add(unitListBean);
    }
}
