/*
 * Shows and edits the signed-in user's profile. init reads the avatar, name and sex from
 * Session.user and the department from Session.userInfo, so both must be set before this screen
 * opens. A new avatar can be picked through the system chooser, but this class only displays it.
 * The sex is picked from a two-item dialog and sent to the server, and the shared UserBean and the
 * label change only once the server accepts it.
 */
package com.wellero.dqxt.ui.account.modify;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.widget.ImageView;
import android.widget.TextView;

import com.jiang.common.net.Api;
import com.jiang.common.net.ApiType;
import com.jiang.common.rx.RxMessageScriber;
import com.jiang.common.rx.RxResultHelper;
import com.jiang.common.utils.imageloader.ImageLoaderUtils;
import com.jiang.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.bean.UserBean;
import com.wellero.dqxt.net.service.AccountService;
import com.wellero.dqxt.untils.Session;

public class SetInfoActivity extends MVPBaseActivity {

    /**
     * Request code that matches the chooser's result back in onActivityResult.
     */
    private static final int PICK_IMAGE = 1;
    /**
     * Dialog items. The tapped entry itself is the value sent to updateSex.
     */
    private static final String[] SEXES = {"男", "女"};

    ImageView imgHeader;
    TextView tvName;
    TextView tvUnit;
    TextView tvSex;

    @Override
    public int getLayoutId() {
        return R.layout.act_set_info;
    }

    @Override
    protected void init() {
        new ToolBarBuilder(this).setTitle("个人信息").setNavigationIcon(R.drawable.btn_back_normal)
                .setNavigationOnClickListener(v -> onBackPressed());
        UserBean user = Session.initialize().user;
        showAvatar(user.getHeadimg());
        tvName.setText(user.getUsername());
        tvUnit.setText(Session.initialize().userInfo.getUserinfo().getDeptname());
        tvSex.setText(user.getSex());
    }

    @Override
    protected void initInjector() {
    }

    private void showAvatar(String url) {
        ImageLoaderUtils.displayCircleAvatar(this, imgHeader, url, ContextCompat.getDrawable(this, R.mipmap.ic_avatar_expert));
    }

    public void diaplayPicDialog() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "选择头像"), PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one with null data, leaves the current avatar shown. Otherwise the
        // picked content URI string is passed to the image loader as the url.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null) {
            showAvatar(data.getDataString());
        }
    }

    public void diaplaySexDialog() {
        // which is the tapped index, 0 or 1, so SEXES[which] stays in range.
        new AlertDialog.Builder(this).setTitle("性别").setItems(SEXES, (dialog, which) -> saveSex(SEXES[which])).show();
    }

    private void saveSex(String sex) {
        // user is the Session bean itself, so setting its sex on success changes it for every
        // screen that reads Session.
        UserBean user = Session.initialize().user;
        Api.getApi(ApiType.DOMAIN, AccountService.class).updateSex(user.getUserid(), sex)
                .compose(RxResultHelper.io_main())
                .subscribe(new RxMessageScriber() {
                    @Override
                    protected void _onNext(String message) {
                        // This runs only after the server accepted the change. On failure the
                        // label and the bean keep the old value, and the message is shown as a
                        // toast.
                        user.setSex(sex);
                        tvSex.setText(sex);
                    }

                    @Override
                    protected void _onError(String message) {
                        showShortToast(message);
                    }
                });
    }
}
