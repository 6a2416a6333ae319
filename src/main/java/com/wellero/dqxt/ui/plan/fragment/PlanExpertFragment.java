/*
 * Shows an expert's profile fetched from the server and lets permitted users open a single chat
 * with that expert. newInstance stores the expert id in the arguments, init reads it back, and
 * each onResume calls getData. The getData callback saves the expert as a contact and fills the
 * views through setData, which also keeps the im account and sets the chat button's state and
 * label from the logged-in user's role. A click re-checks the role and either opens ChatActivity
 * or shows a notice dialog.
 */
package com.wellero.dqxt.ui.plan.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.jiang.common.base.CommonActivity;
import com.jiang.common.imgsel.ResponseInfo;
import com.jiang.common.net.Api;
import com.jiang.common.net.ApiType;
import com.jiang.common.rx.RxDataScriber;
import com.jiang.common.rx.RxResultHelper;
import com.jiang.common.utils.imageloader.ImageLoaderUtils;
import com.jiang.common.widget.CustomDialog;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseFragment;
import com.wellero.dqxt.entity.bean.ContactBean;
import com.wellero.dqxt.entity.bean.ExpertDetailsBean;
import com.wellero.dqxt.entity.type.ChatType;
import com.wellero.dqxt.entity.type.RoleType;
import com.wellero.dqxt.helper.chat.UserUtil;
import com.wellero.dqxt.net.service.ExpertService;
import com.wellero.dqxt.ui.chat.ChatActivity;
import com.wellero.dqxt.untils.Session;

/**
 * 专家信息
 */

public class PlanExpertFragment extends MVPBaseFragment {

    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_good_field)
    TextView tvGoodField;
    @BindView(R.id.tv_service_count)
    TextView tvServiceCount;
    @BindView(R.id.tv_qualifications_detail)
    TextView tvQualificationsDetail;
    @BindView(R.id.tv_industry_detail)
    TextView tvIndustryDetail;
    @BindView(R.id.tv_theme_detail)
    TextView tvThemeDetail;
    @BindView(R.id.tv_service_witness)
    TextView tvServiceWitness;
    @BindView(R.id.btn_chat)
    Button btnChat;

    /**
     * Chat account of the shown expert, set by setData; while it is empty, a click opens no chat.
     */
    private String im;
    private ExpertDetailsBean mData;
    private CustomDialog.Builder mBuilder;

    /**
     * Read from the arguments in init; Bundle.getInt yields 0 when the key is missing.
     */
    private Integer expertid;

    @Override
    public int getLayoutId() {
        return R.layout.frag_plan_expert;
    }

    @Override
    protected void init(View view) {
        //获取数据
        expertid = getArguments().getInt("expertid");
    }

    /**
     * The id travels in the arguments Bundle so that init can read it back when the fragment is
     * created.
     */
    public static PlanExpertFragment newInstance(int expertid){
        PlanExpertFragment fragment = new PlanExpertFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("expertid", expertid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    public void setData(ExpertDetailsBean bean){
        mData = bean;
        ImageLoaderUtils.displayCircleAvatar(mContext, imgHead, mData.getHeadImg(), ContextCompat.getDrawable(mContext, R.mipmap.ic_avatar_expert));
        tvName.setText(mData.getExpertName());
        if (mData.getExpertRegion() != null) {
            // Joins the parent and child region names with two spaces, so regions A and B show as
            // "A  B"; the text is left unchanged when the region is null.
            tvAddress.setText(mData.getExpertRegion().getRegFatName().concat("  " + mData.getExpertRegion().getRegSonName()));
        }
        // Each adept name is followed by one space, so names X and Y give "X Y " with a trailing
        // space, and an empty list gives empty text.
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < mData.getExpertAdeptList().size(); i++) {
            buffer.append(mData.getExpertAdeptList().get(i).getAdaptName() + " ");
        }
        tvGoodField.setText(buffer.toString());
        // With 3 companies and 120 staff this reads "3家企业  120名员工".
        tvServiceCount.setText(String.valueOf(mData.getEnterpriseCount()).concat("家企业  ").concat(String.valueOf(mData.getPersonCount())).concat("名员工"));
        tvQualificationsDetail.setText(mData.getExperienceText());
        tvIndustryDetail.setText(mData.getIndustryText());
        tvThemeDetail.setText(mData.getConsultationText());
        tvServiceWitness.setText(mData.getServiceText());
        im = mData.getIm();
        // With no logged-in user the button is disabled; otherwise hasPermission decides from the
        // user's role.
        if( Session.initialize().user == null){
            btnChat.setEnabled(false);
        }else {
            btnChat.setEnabled(hasPermission(Session.initialize().user.getRole()));
        }

        if(btnChat.isEnabled()){
            btnChat.setText("立即沟通");
        }else {
            btnChat.setText("暂无权限");
        }

    }

    /**
     * 判断是否有专家权限
     */
    public boolean hasPermission(int role) {
        // True only for the sysadmin, HR and platform roles; every other role value, the expert
        // role included, gets false.
        return role == RoleType.SYSADMIN.getValue()
                || role == RoleType.HR.getValue()
                || role == RoleType.PLATFORM.getValue() ? true : false;

    }

    @OnClick(R.id.btn_chat)
    public void onViewClicked() {
        // The role is checked again at click time, and a permitted user gets no action while im is
        // empty.
        if (hasPermission(Session.initialize().user.getRole())) {
            if(!TextUtils.isEmpty(im))
                ChatActivity.startAction((CommonActivity)mContext, im, ChatType.SINGLE.getValue());
        } else {
            // Shown instead of the chat when the role lacks permission; outside touches do not
            // close it, which leaves the two buttons, and both call mBuilder.dismiss.
            mBuilder = new CustomDialog.Builder(mContext, R.style.CustomDialog)
                    .setTitle(R.string.title_tips)
                    .setMessage(R.string.role_prompt)
                    .setNegativeButton(R.string.btn_cancel, v -> mBuilder.dismiss())
                    .setPositiveButton(R.string.btn_confirm, v -> mBuilder.dismiss());
            CustomDialog customDialog = mBuilder.create();
            customDialog.setCanceledOnTouchOutside(false);
            customDialog.show();
        }
    }

    public void getData(){
        Api.getApi(ApiType.DOMAIN, ExpertService.class)
                .getExpertDetail(expertid).compose(RxResultHelper.io_main())
                .subscribe(new RxDataScriber<ResponseInfo<JsonObject>>() {
                    @Override
                    protected void _onNext(ResponseInfo<JsonObject> body) {
                        // Parses the expertInfo member of the body, then stores the expert as a
                        // contact with the expert role before any view work.
                        ExpertDetailsBean bean = new Gson().fromJson(body.getBody().get("expertInfo"), new TypeToken<ExpertDetailsBean>() {}.getType());
                        ContactBean contactBean = new ContactBean();
                        contactBean.setHeadimg(bean.getHeadImg());
                        contactBean.setUserid(bean.getExpteruserid());
                        contactBean.setUsername(bean.getExpertName());
                        contactBean.setImaccount(bean.getIm());
                        contactBean.setSex(bean.getExpertSex());
                        contactBean.setRole(RoleType.EXPT.getValue());
                        UserUtil.getInstance().saveUser(contactBean);
                        // setData writes to views and uses mContext, so it is skipped if the
                        // fragment is no longer attached when the response arrives.
                        if (isAdded())
                            setData(bean);
                    }

                    @Override
                    protected void _onError(String message) {
                        // A null message starts a new getData request; any other message is shown
                        // as a short toast.
                        if (message == null){
                            getData();
                        } else {
                            showShortToast(message);
                        }
                    }
                });
    }

}
