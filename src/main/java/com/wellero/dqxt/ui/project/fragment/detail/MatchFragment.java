/*
 * Checks whether the company meets a project's conditions and lists each condition as met or not.
 * The result is sent to ProjectDetailActivity so its push view can follow the outcome.
 */
package com.wellero.dqxt.ui.project.fragment.detail;

import android.os.Bundle;
import android.view.View;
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

public class MatchFragment extends MVPBaseFragment<Object> {

    /**
     * Key for the project id, written by newInstance and read by initInjector.
     */
    private static final String PMID = "pmid";
    private TextView tvMatch;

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
        // The layout's root view must itself be the TextView, or this cast fails.
        tvMatch = (TextView) view;
    }

    @Override
    protected void initInjector() {
        // Needs tvMatch from init, because the result is written there.
        Api.getApi(ApiType.DOMAIN, ProjectService.class).getMatch(getArguments().getInt(PMID))
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxDataScriber<JsonObject>() {
                    @Override
                    protected void _onNext(JsonObject body) {
                        // The overall flag picks the heading. Each condition then adds its own
                        // line under it.
                        boolean match = body.get("ismatch").getAsBoolean();
                        StringBuilder text = new StringBuilder(match ? "企业符合全部申报条件" : "企业未满足全部申报条件");
                        // For example, ismatch false with conditions [A met, B not met] gives the
                        // not-met heading, then "\n✔ A" and "\n✘ B".
                        for (JsonElement element : body.getAsJsonArray("conditions")) {
                            JsonObject condition = element.getAsJsonObject();
                            text.append(condition.get("ismatch").getAsBoolean() ? "\n✔ " : "\n✘ ").append(condition.get("name").getAsString());
                        }
                        tvMatch.setText(text);
                        // The host must be ProjectDetailActivity. The flag is stored first and
                        // setTvPushEnable is called after it.
                        ProjectDetailActivity activity = (ProjectDetailActivity) getActivity();
                        activity.setMatch(match);
                        activity.setTvPushEnable();
                    }

                    // Only a toast is shown. The activity gets no match flag, and the text stays
                    // empty.
                    @Override
                    protected void _onError(String message) {
                        showShortToast(message);
                    }
                });
    }
}
