/*
 * Runs the work tab: a banner that shows one local drawable with no indicator, and two entries.
 * Tapping news opens AllNewsActivity, and tapping pan starts SecretaryActivityT with an explicit
 * intent that carries no extras.
 */
package com.wellero.dqxt.ui.oa.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.base.MVPBaseFragment;
import com.wellero.dqxt.helper.GlideImageLoader;
import com.wellero.dqxt.ui.news.AllNewsActivity;
import com.wellero.dqxt.ui.oa.module.pan.SecretaryActivityT;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import java.util.ArrayList;
import java.util.List;

public class OAWorkFragment extends MVPBaseFragment{

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.ll_news)
    LinearLayout llNews;
    @BindView(R.id.ll_pan)
    LinearLayout llPan;

    public static OAWorkFragment newInstance() {
        Bundle args = new Bundle();
        OAWorkFragment fragment = new OAWorkFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_oa_work;
    }

    @Override
    protected void init(View v) {
        // The banner gets a one-item list that holds a drawable resource id, not a URL, and
        // GlideImageLoader loads it.
        List<Integer> images = new ArrayList<>();
        images.add(R.drawable.bg_oa_work);

        banner.setImageLoader(new GlideImageLoader(5));
        banner.setBannerStyle(BannerConfig.NOT_INDICATOR);
        banner.setImages(images);
        // start() comes last, after the loader, style and images are set, so the banner draws with
        // that setup.
        banner.start();
    }

    @Override
    protected void initInjector() {

    }

    @OnClick({R.id.ll_news, R.id.ll_pan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_news:
                // The host context must be an MVPBaseActivity, or this cast throws
                // ClassCastException.
                AllNewsActivity.startAction((MVPBaseActivity) getContext());
                break;
            case R.id.ll_pan:
                Intent mIntent = new Intent(getContext(), SecretaryActivityT.class);
                startActivity(mIntent);
                break;
        }
    }
}
