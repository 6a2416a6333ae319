/*
 * Holds one image page. The data and the view can arrive in either order, and show runs after
 * both.
 */
package com.wellero.dqxt.ui.plan;

import android.view.View;
import android.widget.ImageView;

import com.jiang.common.utils.imageloader.ImageLoaderUtils;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseFragment;
import com.wellero.dqxt.entity.model.VideoDetailModel;

/**
 * Shows the image given to setData once the page's view exists.
 */
public class PptFragment extends MVPBaseFragment<Object> {

    /**
     * Null until init runs. show checks it so an early setData only stores the data.
     */
    private ImageView imgPpt;
    private VideoDetailModel.PptImg mPpt;

    public static PptFragment newInstance() {
        return new PptFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_ppt;
    }

    @Override
    protected void init(View view) {
        imgPpt = view.findViewById(R.id.img_ppt);
        // Displays data that was set before the view existed.
        show();
    }

    @Override
    protected void initInjector() {
    }

    public void setData(VideoDetailModel.PptImg ppt) {
        mPpt = ppt;
        // Displays at once if the view exists. Otherwise init will display it later.
        show();
    }

    private void show() {
        if (imgPpt != null && mPpt != null) {
            ImageLoaderUtils.display(mContext, imgPpt, mPpt.getSourceUrl());
        }
    }
}
