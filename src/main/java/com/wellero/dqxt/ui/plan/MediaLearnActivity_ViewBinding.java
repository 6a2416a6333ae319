/*
 * Fills the @BindView fields of a MediaLearnActivity from its layout and connects the back image
 * to toBack with a debouncing listener. The constructor looks up each view under source, checking
 * its type, and assigns it to the matching field of target, so activity code that reads these
 * fields depends on this having run. unbind nulls every field it set, removes the back listener
 * and clears target. The class is generic with a protected target, and unbind is marked
 * @CallSuper, so a subclass binding must call it.
 */
package com.wellero.dqxt.ui.plan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.video.media.IjkPlayerView;
import com.jiang.common.widget.viewpaper.MyViewPager;
import com.jiang.common.widget.viewpaper.ViewPagerIndicator;
import com.wellero.dqxt.R;

public class MediaLearnActivity_ViewBinding<T extends MediaLearnActivity> implements Unbinder {
  protected T target;

  private View view2131822071;

  @UiThread
  public MediaLearnActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // naming the field in the error.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.nevv_short, "field 'mVideoView'", IjkPlayerView.class);
    View view;
    // This view is both a field and a click target, so it is found once, cast for the field, and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.img_tool_back, "field 'imgToolBack' and method 'toBack'");
    target.imgToolBack = Utils.castView(view, R.id.img_tool_back, "field 'imgToolBack'", ImageView.class);
    view2131822071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBack();
      }
    });
    target.tvCwTitle = Utils.findRequiredViewAsType(source, R.id.tv_cw_title, "field 'tvCwTitle'", TextView.class);
    target.lyContent = Utils.findRequiredViewAsType(source, R.id.ly_content, "field 'lyContent'", LinearLayout.class);
    target.vpiShort = Utils.findRequiredViewAsType(source, R.id.vpi_short, "field 'vpiShort'", ViewPagerIndicator.class);
    target.tvShort = Utils.findRequiredViewAsType(source, R.id.tv_short, "field 'tvShort'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_short_Profile, "field 'mViewPager'", MyViewPager.class);
    target.lyShortUnvideo = Utils.findRequiredViewAsType(source, R.id.ly_short_unvideo, "field 'lyShortUnvideo'", LinearLayout.class);
    target.imgShare = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'imgShare'", ImageView.class);
    target.imgCollect = Utils.findRequiredViewAsType(source, R.id.img_collect, "field 'imgCollect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the fields be cleared before this.target is nulled.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mVideoView = null;
    target.imgToolBack = null;
    target.tvCwTitle = null;
    target.lyContent = null;
    target.vpiShort = null;
    target.tvShort = null;
    target.mViewPager = null;
    target.lyShortUnvideo = null;
    target.imgShare = null;
    target.imgCollect = null;

    view2131822071.setOnClickListener(null);
    view2131822071 = null;

    // Cleared last, so a second unbind fails the check above.
    this.target = null;
  }
}
