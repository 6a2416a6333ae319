/*
 * Shows a contact directory one unit at a time: the list shows the current unit's sub-units first,
 * then its people, and a clickable breadcrumb in tvTopTip shows the path. Two fields hold the
 * position: `dir` is the chain of entered units and `unitId` is the unit to load, with null
 * meaning the top level. Every navigation step (tapping a sub-unit, tapping a breadcrumb segment,
 * pressing Back) updates both fields, rebuilds the breadcrumb and then calls
 * mPresenter.getUnitAndUser(). returnBean turns a loaded OAContractBean into adapter rows, and
 * tapping a person saves a ContactBean and opens its detail screen.
 */
package com.wellero.dqxt.ui.oa.module.contract;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jiang.common.base.CommonActivity;
import com.jiang.common.utils.SpanUtils;
import com.jiang.common.widget.ToolBarBuilder;
import com.kennyc.view.MultiStateView;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.bean.ContactBean;
import com.wellero.dqxt.entity.bean.OAContractAdapterBean;
import com.wellero.dqxt.entity.bean.OAContractBean;
import com.wellero.dqxt.helper.chat.UserUtil;
import com.wellero.dqxt.injector.components.oa.DaggerContractComponents;
import com.wellero.dqxt.injector.modules.http.ChatUserHttpModule;
import com.wellero.dqxt.injector.modules.oa.ContractModule;
import com.wellero.dqxt.ui.message.ContactDetailActivity;
import com.wellero.dqxt.ui.message.SearchContactActivity;
import com.wellero.dqxt.ui.widget.NoLineCllikcSpan;

import java.util.ArrayList;
import java.util.List;

public class ContractActivity extends MVPBaseActivity<ContractPresenter> {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private String company;
    public Integer unitId;
    private ContractAdapter contractAdapter;
    @BindView(R.id.tv_top_tip)
    TextView tvTopTip;
    int blue = 0xFF4296FF;
    int grey = 0xFF9B9B9B;
    private List<OAContractBean.UnitListBean> dir = new ArrayList<>();
    private List<OAContractAdapterBean> allGroup = new ArrayList<>();

    @BindView(R.id.multiStateView)
    public MultiStateView multiStateView;
    @BindView(R.id.tv_search)
    FrameLayout tvSearch;

    /**
     * The unitId extra uses -1 for "no unit", which init turns into null. The dir list becomes the
     * starting breadcrumb path below the company.
     */
    public static void start(Context context, String company, int unitId, ArrayList<OAContractBean.UnitListBean> dir) {
        Intent starter = new Intent(context, ContractActivity.class);
        starter.putExtra("company", company);
        starter.putExtra("unitId", unitId);
        starter.putExtra("dir", dir);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_contract;
    }

    @Override
    protected void init() {
        company = getIntent().getStringExtra("company");
        unitId = getIntent().getIntExtra("unitId", -1);
        // The -1 default turns into null, so a missing extra and an explicit -1 both mean the top
        // level of the directory.
        if (unitId == -1) unitId = null;
        // Replaces the empty list from the field initializer with the caller's path, so the
        // breadcrumb and Back start at the depth the caller passed.
        dir = getIntent().getParcelableArrayListExtra("dir");
        new ToolBarBuilder(this)
                .setTitle("通讯录")
                .setNavigationIcon(R.mipmap.btn_back_normal)
                .setNavigationOnClickListener(v -> onBackPressed());
        recyclerview.setLayoutManager(new LinearLayoutManager(this));

        contractAdapter = new ContractAdapter(allGroup);
        recyclerview.setAdapter(contractAdapter);
        contractAdapter.setListener(new ContractAdapter.OnContractClickListener() {
            @Override
            public void onClickTeam(OAContractAdapterBean adapterBean) {

                // unitId is set before the fetch so the request targets the tapped unit. The unit
                // is then appended to dir, making it the last breadcrumb segment, which is grey
                // and not clickable.
                unitId = adapterBean.getUnitListBean().getId();
                mPresenter.getUnitAndUser();
                dir.add(adapterBean.getUnitListBean());
                refreshTip();
            }

            @Override
            public void onClickPeople(OAContractAdapterBean adapterBean) {
                // Copies the person's row into a ContactBean. Username fills both username and
                // name, type fills both role and type, and userid fills both userid and ID. The
                // bean is saved through UserUtil before the detail screen is opened by that ID.
                ContactBean contact = new ContactBean();
                contact.setUserid(adapterBean.getListBean().getUserid());
                contact.setUsername(adapterBean.getListBean().getUsername());
                contact.setName(adapterBean.getListBean().getUsername());
                contact.setRole(adapterBean.getListBean().getType());
                contact.setImaccount(adapterBean.getListBean().getImaccount());
                contact.setHeadimg(adapterBean.getListBean().getHeadimg());
                contact.setType(adapterBean.getListBean().getType());
                contact.setSex(adapterBean.getListBean().getSex());
                contact.setID(adapterBean.getListBean().getUserid());
                UserUtil.getInstance().saveUser(contact);
                ContactDetailActivity.startAction((CommonActivity) mContext, contact.getID());

            }
        });
        refreshTip();

    }

    /**
     * Rebuilds the breadcrumb as "联系人 > company > unit > … > unit". "联系人" always closes the
     * screen. The company and every unit except the last are blue and clickable, and the last
     * segment is grey. For example, with dir = [A, B, C], the company, A and B are clickable, and
     * tapping A leaves dir = [A] and loads A.
     */
    private void refreshTip() {
        SpanUtils spanUtils = new SpanUtils();
        spanUtils.append("联系人")
                .setForegroundColor(blue)
                .setClickSpan(new NoLineCllikcSpan() {
                    @Override
                    public void onClick(View widget) {
                        finish();
                    }
                });
        // At the top level the company is the current position, so it is drawn grey without a
        // click span.
        if (dir.size() == 0) {
            spanUtils.append(">")
                    .setForegroundColor(grey)
                    .append(company)
                    .setForegroundColor(grey);
        } else {
            spanUtils.append(">")
                    .setForegroundColor(grey)
                    .append(company)
                    .setForegroundColor(blue)
                    .setClickSpan(new NoLineCllikcSpan() {
                        @Override
                        public void onClick(View widget) {
                            // Jumps back to the top level by emptying the path, clearing unitId
                            // and reloading.
                            dir.clear();
                            refreshTip();
                            unitId = null;
                            mPresenter.getUnitAndUser();
                        }
                    });

            for (int i = 0; i < dir.size(); i++) {
                // Removes every parenthesised part, using a non-greedy match so separate groups
                // are removed one by one. For example, "Sales(North)Team(2)" becomes "SalesTeam".
                String unitName = dir.get(i).getName().replaceAll("\\(.*?\\)", "");

                // Only an unclosed "(" survives the regex. In that case the last four characters
                // (at most the whole name) are dropped.
                if (unitName.contains("(")) {
                    unitName = unitName.substring(0, Math.max(0, unitName.length() - 4));
                }

                if (i == dir.size() - 1) {
                    spanUtils.append(">")
                            .setForegroundColor(grey)
                            .append(unitName)
                            .setForegroundColor(grey);

                } else {
                    // A copy of the loop index is taken because the anonymous click span can only
                    // capture an effectively final variable.
                    final int finalI = i;

                    spanUtils.append(">")
                            .setForegroundColor(grey)
                            .append(unitName)
                            .setForegroundColor(blue)
                            .setClickSpan(new NoLineCllikcSpan() {
                                @Override
                                public void onClick(View widget) {
                                    // Keeps units 0..finalI as a subList view of the previous
                                    // list. The tapped unit becomes the last one, and its id is
                                    // loaded.
                                    dir = dir.subList(0, finalI + 1);
                                    refreshTip();
                                    unitId = dir.get(dir.size() - 1).getId();
                                    mPresenter.getUnitAndUser();


                                }
                            });
                }
            }
        }
        // Without LinkMovementMethod the TextView would not pass taps to the click spans.
        tvTopTip.setMovementMethod(LinkMovementMethod.getInstance());
        tvTopTip.setText(spanUtils.create());

    }

    @Override
    protected void initInjector() {
        // Builds the Dagger component with the HTTP and contract modules and injects this
        // activity, which supplies mPresenter.
        DaggerContractComponents
                .builder()
                .chatUserHttpModule(new ChatUserHttpModule())
                .contractModule(new ContractModule(this))
                .build()
                .inject(this);
    }

    @OnClick(R.id.tv_search)
    public void onViewClicked() {
        SearchContactActivity.startAction(this, SearchContactActivity.TYPE_PEOPLE);
    }

    /**
     * Back climbs one level before it leaves the screen. For example, dir = [A, B] becomes [A] and
     * A's id is reloaded, and dir = [A] becomes [] with unitId null. Only an empty path falls
     * through to the normal back handling.
     */
    @Override
    public void onBackPressed() {
        if (dir.size() == 0) {
            super.onBackPressed();

        } else {
            dir.remove(dir.size() - 1);
            refreshTip();
            if (dir.size() == 0) {
                unitId = null;
                mPresenter.getUnitAndUser();
            } else {
                unitId = dir.get(dir.size() - 1).getId();
                mPresenter.getUnitAndUser();
            }
        }


    }

    /**
     * Builds one row per sub-unit, then one per person. Each row has exactly one non-null side,
     * and a null list adds no rows. The result replaces the adapter's data.
     */
    public void returnBean(OAContractBean oaContractBean) {
        List<OAContractAdapterBean> adapterBeen = new ArrayList<>();
        if (oaContractBean.getUnitList() != null)
            for (OAContractBean.UnitListBean unitListBean : oaContractBean.getUnitList()) {
                adapterBeen.add(new OAContractAdapterBean(unitListBean, null));
            }
        if (oaContractBean.getList() != null) {
            for (OAContractBean.ListBean list : oaContractBean.getList()) {
                adapterBeen.add(new OAContractAdapterBean(null, list));
            }
        }
        contractAdapter.setNewData(adapterBeen);
    }
}
