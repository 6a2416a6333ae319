package com.wellero.dqxt.ui.project.fragment.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jiang.common.net.Api;
import com.jiang.common.net.ApiType;
import com.jiang.common.rx.RxDataScriber;
import com.jiang.common.rx.RxResultHelper;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseFragment;
import com.wellero.dqxt.net.service.ProjectService;
import com.wellero.dqxt.ui.project.ProjectDetailActivity;

/**
 * The project's conditions checked against the user's company; tells the activity whether all are
 * met.
 */
public class MatchFragment extends MVPBaseFragment<Object> {

    private static final String PMID = "pmid";
    private TextView tvMatch;
    private LinearLayout llConditions;

    public static MatchFragment newInstance(int pmid) {
        MatchFragment fragment = new MatchFragment();
        Bundle args = new Bundle();
        args.putInt(PMID, pmid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_project_match;
    }

    @Override
    protected void init(View view) {
        tvMatch = view.findViewById(R.id.tv_match);
        llConditions = view.findViewById(R.id.ll_conditions);
    }

    @Override
    protected void initInjector() {
        Api.getApi(ApiType.DOMAIN, ProjectService.class).getMatch(getArguments().getInt(PMID))
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxDataScriber<JsonObject>() {
                    @Override
                    protected void _onNext(JsonObject body) {
                        boolean match = body.get("ismatch").getAsBoolean();
                        tvMatch.setText(match ? "企业符合全部申报条件" : "企业未满足全部申报条件");
                        for (JsonElement element : body.getAsJsonArray("conditions")) {
                            JsonObject condition = element.getAsJsonObject();
                            TextView tvCondition = new TextView(mContext);
                            tvCondition.setText((condition.get("ismatch").getAsBoolean() ? "✔ " : "✘ ") + condition.get("name").getAsString());
                            llConditions.addView(tvCondition);
                        }
                        ProjectDetailActivity activity = (ProjectDetailActivity) getActivity();
                        activity.setMatch(match);
                        activity.setTvPushEnable();
                    }

                    @Override
                    protected void _onError(String message) {
                        showShortToast(message);
                    }
                });
    }
}
