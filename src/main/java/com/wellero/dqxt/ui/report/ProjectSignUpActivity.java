/*
 * Collects a contact name, a phone number and a sex choice to apply for the project identified by
 * piid. The confirm button stays enabled only while both text fields are non-empty. toConfirm
 * checks the input and calls apply on the presenter built in initInjector, and the getters expose
 * the input, sex and piid. applySuccess closes both this screen and any open
 * ProjectDetailActivity.
 */
package com.wellero.dqxt.ui.report;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jiang.common.base.CommonActivity;
import com.jiang.common.utils.AppManager;
import com.jiang.common.utils.KeyBoardUtil;
import com.jiang.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.injector.components.DaggerProjectSignUpComponent;
import com.wellero.dqxt.injector.modules.activity.ProjectSignupModule;
import com.wellero.dqxt.injector.modules.http.ProjectHttpModule;
import com.wellero.dqxt.ui.report.prensenter.ProjectSignUpPrensenter;
import com.wellero.dqxt.untils.Session;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

public class ProjectSignUpActivity extends MVPBaseActivity<ProjectSignUpPrensenter> {


    @BindView(R.id.rg_project_sign)
    RadioGroup rgProjectSign;

    @BindView(R.id.et_name)
    EditText etName;

    @BindView(R.id.et_phone)
    EditText etPhone;

    @BindView(R.id.btn_confirm)
    Button btnConfirm;


    /**
     * Starts at 1 until a radio button is checked, after which it holds the numeric tag of the
     * checked button.
     */
    private int sex = 1;
    private int piid;


    public static void startAction(CommonActivity activity, int piid) {
        Intent intent = new Intent(activity, ProjectSignUpActivity.class);
        intent.putExtra("piid", piid);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_projectsignup;
    }

    @Override
    protected void init() {
        piid = getIntent().getIntExtra("piid", -1);
        new ToolBarBuilder(this).setTitle("联系方式")
                .setNavigationIcon(R.drawable.btn_back_normal)
                .setNavigationOnClickListener(v -> onBackPressed());

        rgProjectSign.setOnCheckedChangeListener((group, checkedId) -> {
            // The checked button's tag must be text that parses as an int, or parseInt throws
            // NumberFormatException.
            RadioButton radioButton = findViewById(group.getCheckedRadioButtonId());
            sex = Integer.parseInt(radioButton.getTag().toString());
        });

        Observable<CharSequence> observableName = RxTextView.textChanges(etName);
        Observable<CharSequence> observablePhone = RxTextView.textChanges(etPhone);

        // combineLatest emits once both text streams have emitted, and RxTextView emits the
        // current text when subscribed, so the button state is set straight away. The function
        // reads the EditTexts directly rather than its arguments.
        Observable.combineLatest(observableName, observablePhone, new BiFunction<CharSequence, CharSequence, Boolean>() {
            @Override
            public Boolean apply(@NonNull CharSequence name,
                                 @NonNull CharSequence phone) throws Exception {
                return !TextUtils.isEmpty(etName.getText().toString()) &&
                        !TextUtils.isEmpty(etPhone.getText().toString());
            }
        }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean enable) throws Exception {
                btnConfirm.setEnabled(enable);
            }
        });

        KeyBoardUtil.hideKeybordWithViewid(R.id.ly_all, this);
    }


    @Override
    protected void initInjector() {
        DaggerProjectSignUpComponent.builder()
                .projectHttpModule(new ProjectHttpModule())
                .projectSignupModule(new ProjectSignupModule(this))
                .build().inject(this);
    }


    @OnClick(R.id.btn_confirm)
    public void toConfirm() {

        // Besides the non-empty check that enables the button, the phone number must also pass
        // Session.isMobileNO. Otherwise a toast asks the user to check the input and nothing is
        // sent.
        if (Session.isMobileNO(getPhone()) && !TextUtils.isEmpty(getName())) {
            mPresenter.apply();
        } else {
            showShortToast("请确认信息填写正确");
        }

    }

    /*
    申报成功
     */
    public void applySuccess() {
        showShortToast("申报成功");

        // The detail screen is closed as well, so going back after a successful application does
        // not return to it.
        AppManager.getAppManager().finishActivity(ProjectDetailActivity.class);

        finish();
    }

    //getter
    public String getPhone() {
        return etPhone.getText().toString();
    }

    public String getName() {
        return etName.getText().toString();
    }

    public int getSex() {
        return sex;
    }


    public int getPiid() {
        return piid;
    }
}
