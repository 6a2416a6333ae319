/*
 * Shows an expert's detail fragment with a follow button and keeps the button in step with the
 * server. init reads the expert id, places PlanExpertFragment for it and asks whether the current
 * user follows. A tap asks the server to flip the state. Both replies go through send, which
 * stores the returned state in attention and relabels the button. Only the tap's reply is posted
 * as an AttentionEvent.
 */
package com.wellero.dqxt.ui.expert;

import android.content.Intent;
import android.widget.Button;

import com.jiang.common.base.CommonActivity;
import com.jiang.common.imgsel.ResponseInfo;
import com.jiang.common.net.Api;
import com.jiang.common.net.ApiType;
import com.jiang.common.rx.RxDataScriber;
import com.jiang.common.rx.RxResultHelper;
import com.jiang.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.event.AttentionEvent;
import com.wellero.dqxt.net.service.ExpertService;
import com.wellero.dqxt.ui.plan.fragment.PlanExpertFragment;
import com.wellero.dqxt.untils.Session;

import io.reactivex.Observable;
import org.greenrobot.eventbus.EventBus;

/**
 * An expert's details with a follow toggle; each change is posted as an AttentionEvent.
 */
public class ExpertMoreMsgActivity extends MVPBaseActivity {

    private int expertid;
    /**
     * This is false until the first reply, so a tap before then requests following.
     */
    private boolean attention;
    private Button btnFollow;

    public static void startAction(CommonActivity activity, int id) {
        Intent intent = new Intent(activity, ExpertMoreMsgActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_expert_more_msg;
    }

    @Override
    protected void init() {
        new ToolBarBuilder(this).setTitle("专家详情").setNavigationIcon(R.mipmap.btn_back_normal)
                .setNavigationOnClickListener(v -> onBackPressed());
        expertid = getIntent().getIntExtra("id", 0);
        btnFollow = findViewById(R.id.btn_follow);
        // Sends the opposite of the last known state, for example true while attention is false.
        btnFollow.setOnClickListener(v -> send(service().follow(Session.initialize().user.getUserid(), expertid, !attention), true));
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_expert, PlanExpertFragment.newInstance(expertid)).commit();
        send(service().isFollow(Session.initialize().user.getUserid(), expertid), false);
    }

    @Override
    protected void initInjector() {
    }

    private ExpertService service() {
        return Api.getApi(ApiType.DOMAIN, ExpertService.class);
    }

    private void send(Observable<ResponseInfo<Boolean>> call, boolean post) {
        call.compose(RxResultHelper.handleResult()).subscribe(new RxDataScriber<Boolean>() {
            @Override
            protected void _onNext(Boolean state) {
                // The state comes from the reply, not from what was requested.
                attention = state;
                btnFollow.setText(state ? "已关注" : "+ 关注");
                if (post) {
                    EventBus.getDefault().post(new AttentionEvent(state));
                }
            }

            @Override
            protected void _onError(String message) {
                // On failure, attention and the label keep their old values.
                showShortToast(message);
            }
        });
    }
}
