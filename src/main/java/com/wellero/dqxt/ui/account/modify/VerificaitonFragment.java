/*
 * Collects a phone number and a verification code and runs a countdown button for requesting the
 * code. A tap on the button passes the trimmed phone to the presenter's checkAccount.
 * showCheckCodeDialog then lets the user enter an image code, and its confirm action sends the
 * phone and that code to getVerificationCode. sendVerCodeSuccess starts the countdown by calling
 * toClick on the button. The button's onCreate and onDestroy follow the fragment's view lifecycle.
 */
package com.wellero.dqxt.ui.account.modify;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.jiang.common.widget.EditTextWithDelete;
import com.jiang.common.widget.TimeButton;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseFragment;
import com.wellero.dqxt.injector.components.DaggerVerificationComponent;
import com.wellero.dqxt.injector.modules.fragment.VerificationModule;
import com.wellero.dqxt.injector.modules.http.RegistHttpModule;
import com.wellero.dqxt.ui.account.presenter.VerificationPresenter;
import com.wellero.dqxt.ui.widget.ImageCodeDialog;

public class VerificaitonFragment extends MVPBaseFragment<VerificationPresenter> {

    @BindView(R.id.etw_phone)
    EditTextWithDelete etwPhone;
    @BindView(R.id.etw_identiffying)
    public EditTextWithDelete etwIdentiffying;
    @BindView(R.id.tbtn_time)
    public TimeButton tbtnTime;

    private ImageCodeDialog imgCodeDialog;


    @Override
    public int getLayoutId() {
        return R.layout.frag_verification;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // tbtnTime is used right after super.onCreateView, so that call must already have bound
        // the views, or this line throws a NullPointerException.
        tbtnTime.onCreate(savedInstanceState);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Runs before super.onDestroyView, and is skipped when the field is already null, as the
        // binding's unbind leaves it.
        if (tbtnTime != null)
            tbtnTime.onDestroy();
        super.onDestroyView();
    }

    @Override
    protected void init(View view) {
        tbtnTime.setLength(60000L);
        tbtnTime.setTextBefore("获取验证码");
        tbtnTime.setTextAfter("重新发送");
    }

    @Override
    protected void initInjector() {
        DaggerVerificationComponent.builder()
                .registHttpModule(new RegistHttpModule())
                .verificationModule(new VerificationModule(this))
                .build()
                .inject(this);
    }

    @OnClick(R.id.tbtn_time)
    public void getVercode() {
        mPresenter.checkAccount(getPhone()); // 获取验证码前应该检查账号是否是已注册
    }

    public String getPhone() {
        return etwPhone.getText().toString().trim();
    }

    public String getVercodeStr(){
        // Unlike getPhone, the code text is not trimmed.
        return etwIdentiffying.getText().toString();
    }

    public void showCheckCodeDialog(String phone){
        imgCodeDialog = new ImageCodeDialog(mContext);
        imgCodeDialog.show();
        imgCodeDialog.setNegativeListener((v) -> {
            imgCodeDialog.dismiss();
        });

        // The image code is read after dismiss. phone is the value captured when the dialog was
        // opened, not the current field text.
        imgCodeDialog.setPositiveListener((v)->{
            imgCodeDialog.dismiss();
            mPresenter.getVerificationCode(phone ,imgCodeDialog.getText());
        });
    }

    public void sendVerCodeSuccess(){
        tbtnTime.toClick();
    }
}
