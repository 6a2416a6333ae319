// Replaces com.youth.banner.Banner (youth Banner 1.x): its images side by side, drawn by an ImageLoader, without indicator.
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.youth.banner.loader.ImageLoader;

import java.util.List;

public class Banner extends LinearLayout {

    private ImageLoader mLoader;
    private List<?> mImages;

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Banner setImageLoader(ImageLoader loader) {
        mLoader = loader;
        return this;
    }

    public Banner setBannerStyle(int style) {
        return this;
    }

    public Banner setImages(List<?> images) {
        mImages = images;
        return this;
    }

    /**
     * No paging or autoplay here, unlike the library's Banner, which scrolls through the images in
     * a ViewPager.
     */
    public Banner start() {
        removeAllViews();
        for (Object image : mImages) {
            ImageView view = new ImageView(getContext());
            mLoader.displayImage(getContext(), image, view);
            addView(view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        return this;
    }
}
