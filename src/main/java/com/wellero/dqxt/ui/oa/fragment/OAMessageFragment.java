/*
 * Runs the message tab: init puts a new ConversationFragment into the fragment_oa_message
 * container through the child fragment manager, and tapping the search view opens
 * SearchContactActivity. Nothing is injected here, and the presenter type is left raw.
 */
package com.wellero.dqxt.ui.oa.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.jiang.common.base.CommonActivity;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseFragment;
import com.wellero.dqxt.ui.message.ConversationFragment;
import com.wellero.dqxt.ui.message.SearchContactActivity;

public class OAMessageFragment extends MVPBaseFragment {

    public static OAMessageFragment newInstance() {
        Bundle args = new Bundle();
        OAMessageFragment fragment = new OAMessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_oa_message;
    }

    @Override
    protected void init(View v) {
        // replace, rather than add, swaps out any fragment already in the container if init runs
        // again.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fragment_oa_message, ConversationFragment.newInstance())
                .commit();
    }

    @Override
    protected void initInjector() {

    }

    @OnClick(R.id.tv_search)
    public void onTvSearch() {
        // mContext must be a CommonActivity. This uses the one-argument startAction, unlike the
        // contact tab, which passes a search type.
        SearchContactActivity.startAction((CommonActivity) mContext);
    }
}
