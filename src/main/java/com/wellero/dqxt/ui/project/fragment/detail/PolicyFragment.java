/*
 * Loads a project's policy text, which arrives as HTML, and shows it as styled text in one
 * TextView.
 */
package com.wellero.dqxt.ui.project.fragment.detail;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.jiang.common.net.Api;
import com.jiang.common.net.ApiType;
import com.jiang.common.rx.RxDataScriber;
import com.jiang.common.rx.RxResultHelper;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseFragment;
import com.wellero.dqxt.net.service.ProjectService;

public class PolicyFragment extends MVPBaseFragment<Object> {

    /**
     * Key for the project id, shared by newInstance and initInjector.
     */
    private static final String PMID = "pmid";
    private TextView tvPolicy;

    public static PolicyFragment newInstance(int pmid) {
        PolicyFragment fragment = new PolicyFragment();
        Bundle args = new Bundle();
        args.putInt(PMID, pmid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_project_policy;
    }

    @Override
    protected void init(View view) {
        tvPolicy = view.findViewById(R.id.tv_policy);
    }

    /**
     * Needs tvPolicy, which init assigns, before the response arrives.
     */
    @Override
    protected void initInjector() {
        Api.getApi(ApiType.DOMAIN, ProjectService.class).getPolicy(getArguments().getInt(PMID))
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxDataScriber<String>() {
                    @Override
                    protected void _onNext(String policy) {
                        // Html.fromHtml turns the markup into styled text instead of showing the
                        // raw tags.
                        tvPolicy.setText(Html.fromHtml(policy));
                    }

                    // On failure the view keeps its layout text, and the message is shown as a
                    // toast.
                    @Override
                    protected void _onError(String message) {
                        showShortToast(message);
                    }
                });
    }
}
