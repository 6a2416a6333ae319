/*
 * Loads images by URL into an ImageView with Glide, in one of three ways: as is, with rounded
 * corners, or cut to a circle. The circle form uses a placeholder while loading and on failure.
 */
package com.jiang.common.utils.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

public class ImageLoaderUtils {

    public static void display(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void displayRound(Context context, ImageView imageView, String url, float radius) {
        // Loading as a bitmap lets the target wrap it in a RoundedBitmapDrawable before display.
        Glide.with(context).load(url).asBitmap().into(new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                // The radius is taken in dp and scaled by screen density: 4 at density 2 gives 8
                // pixels.
                drawable.setCornerRadius(radius * context.getResources().getDisplayMetrics().density);
                imageView.setImageDrawable(drawable);
            }
        });
    }

    public static void displayCircleAvatar(Context context, ImageView imageView, String url, Drawable placeholder) {
        // The same drawable is shown while loading and when loading fails.
        Glide.with(context).load(url).asBitmap().placeholder(placeholder).error(placeholder).into(new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                // Circular uses the shorter side of the bitmap as the diameter.
                drawable.setCircular(true);
                imageView.setImageDrawable(drawable);
            }
        });
    }
}
