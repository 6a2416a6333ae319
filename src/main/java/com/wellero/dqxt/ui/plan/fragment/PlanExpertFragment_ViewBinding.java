/*
 * Binds PlanExpertFragment's views and its chat click through ButterKnife. The constructor fills
 * the target's fields from the source view, and unbind clears them. Between those two calls, the
 * binding owns the target reference and the chat view's listener.
 */
package com.wellero.dqxt.ui.plan.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public final class PlanExpertFragment_ViewBinding implements Unbinder {
  private PlanExpertFragment target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View chatView;

  /**
   * Each findRequiredViewAsType call throws, with the quoted description, if the id is missing or
   * the view has the wrong type. A layout without any of these ids fails here rather than later.
   */
  @UiThread
  public PlanExpertFragment_ViewBinding(final PlanExpertFragment target, View source) {
    this.target = target;

    View view;
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvGoodField = Utils.findRequiredViewAsType(source, R.id.tv_good_field, "field 'tvGoodField'", TextView.class);
    target.tvServiceCount = Utils.findRequiredViewAsType(source, R.id.tv_service_count, "field 'tvServiceCount'", TextView.class);
    target.tvQualificationsDetail = Utils.findRequiredViewAsType(source, R.id.tv_qualifications_detail, "field 'tvQualificationsDetail'", TextView.class);
    target.tvIndustryDetail = Utils.findRequiredViewAsType(source, R.id.tv_industry_detail, "field 'tvIndustryDetail'", TextView.class);
    target.tvThemeDetail = Utils.findRequiredViewAsType(source, R.id.tv_theme_detail, "field 'tvThemeDetail'", TextView.class);
    target.tvServiceWitness = Utils.findRequiredViewAsType(source, R.id.tv_service_witness, "field 'tvServiceWitness'", TextView.class);
    // The chat button is looked up once as a plain View. That same object then becomes the field
    // and gets the listener, so both always refer to one view.
    view = Utils.findRequiredView(source, R.id.btn_chat, "field 'btnChat' and method 'onViewClicked'");
    target.btnChat = Utils.castView(view, R.id.btn_chat, "field 'btnChat'", Button.class);
    chatView = view;
    // DebouncingOnClickListener drops clicks that follow too soon after another, so onViewClicked
    // is not run twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * May be called only once. A second call finds target null and throws.
   */
  @Override
  public void unbind() {
    PlanExpertFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgHead = null;
    target.tvName = null;
    target.tvAddress = null;
    target.tvGoodField = null;
    target.tvServiceCount = null;
    target.tvQualificationsDetail = null;
    target.tvIndustryDetail = null;
    target.tvThemeDetail = null;
    target.tvServiceWitness = null;
    target.btnChat = null;

    // The listener holds the fragment through target. It is removed here so the view no longer
    // refers to the fragment.
    chatView.setOnClickListener(null);
    chatView = null;
    this.target = null;
  }
}
