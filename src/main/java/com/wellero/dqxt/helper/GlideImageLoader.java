/*
 * Loads banner images with Glide and shows them center-cropped with rounded corners. The path is
 * handed to Glide as is and decoded as a Bitmap, which is wrapped in a RoundedBitmapDrawable
 * instead of being set on the view directly.
 */
package com.wellero.dqxt.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {

    private final float radius;

    public GlideImageLoader(float radius) {
        this.radius = radius;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context).load(path).asBitmap().into(new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                // radius is in dp and is converted to pixels: a radius of 8 on a screen of density
                // 2 gives a 16-pixel corner.
                drawable.setCornerRadius(radius * context.getResources().getDisplayMetrics().density);
                imageView.setImageDrawable(drawable);
            }
        });
    }
}
