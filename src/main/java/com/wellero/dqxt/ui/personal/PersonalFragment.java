/*
 * Shows the signed-in user's name, department and avatar, and offers entries that open app screens
 * or pages of the PORTAL site. openPortal builds each page's URL and opens it in DetailActivity,
 * while the other entry methods start activities directly.
 */
package com.wellero.dqxt.ui.personal;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jiang.common.base.CommonActivity;
import com.jiang.common.utils.imageloader.ImageLoaderUtils;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseFragment;
import com.wellero.dqxt.entity.bean.UserBean;
import com.wellero.dqxt.entity.type.ClassType;
import com.wellero.dqxt.ui.account.modify.SetInfoActivity;
import com.wellero.dqxt.ui.account.modify.SetNewPassWordActivity;
import com.wellero.dqxt.ui.demand.MyDemandListActivty;
import com.wellero.dqxt.ui.detail.DetailActivity;
import com.wellero.dqxt.ui.notify.NotifyListActivity;
import com.wellero.dqxt.ui.plan.PlanListActivity;
import com.wellero.dqxt.untils.Session;

public class PersonalFragment extends MVPBaseFragment {

    /**
     * Ends with a slash, so page paths passed to openPortal must not start with one.
     */
    public static final String PORTAL = "https://mobile.portal.example/iext/mobile/";

    /**
     * Opens a page of the portal that the app has no screen for.
     */
    public static void openPortal(CommonActivity activity, String title, String page) {
        // Example: page "personal/order" loads PORTAL + "personal/order"; every portal page is
        // passed the same BANNER type and 0.
        DetailActivity.startAction(activity, ClassType.BANNER.getType(), 0, title, PORTAL + page);
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_personal;
    }

    @Override
    protected void init(View view) {
        // Session's user and userInfo must already be loaded when the fragment is set up, because
        // both are read here without checks.
        UserBean user = Session.initialize().user;
        ((TextView) view.findViewById(R.id.tv_personal_name)).setText(user.getUsername());
        ((TextView) view.findViewById(R.id.tv_personal_unit)).setText(Session.initialize().userInfo.getUserinfo().getDeptname());
        ImageLoaderUtils.displayCircleAvatar(mContext, (ImageView) view.findViewById(R.id.img_personal_head), user.getHeadimg(),
                ContextCompat.getDrawable(mContext, R.mipmap.ic_avatar_expert));
    }

    @Override
    protected void initInjector() {
    }

    /**
     * Valid only while the fragment is attached to a CommonActivity: the cast fails for any other
     * host, and getActivity returns null once the fragment is detached.
     */
    private CommonActivity host() {
        return (CommonActivity) getActivity();
    }

    public void setInfo() {
        startActivity(new Intent(mContext, SetInfoActivity.class));
    }

    public void toMyDemandList() {
        MyDemandListActivty.startAction(mContext);
    }

    public void toPlan() {
        startActivity(new Intent(mContext, PlanListActivity.class));
    }

    public void toNotification() {
        // NotifyListActivity keeps startAction in its Kotlin companion object, so Java code
        // reaches it through Companion.
        NotifyListActivity.Companion.startAction(host());
    }

    public void toOrder() {
        openPortal(host(), "我的订单", "personal/order");
    }

    public void setAccount() {
        SetNewPassWordActivity.startAction(host());
    }

    public void toRecord() {
        openPortal(host(), "学习记录", "personal/record");
    }

    public void toCollection() {
        openPortal(host(), "我的收藏", "personal/collection");
    }

    public void toAttentionExpert() {
        MyAttentionExpertActivity.start(mContext);
    }
}
