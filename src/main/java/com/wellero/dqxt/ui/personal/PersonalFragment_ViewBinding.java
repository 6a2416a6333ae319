/*
 * Binds nine row views of the PersonalFragment layout to fragment methods, each through its own
 * DebouncingOnClickListener. The constructor looks up each view in the inflated root, stores it in
 * a field and sets a listener that calls one target method. unbind walks the same nine fields,
 * removes each listener, clears the field and finally drops the target. A second unbind throws.
 */
package com.wellero.dqxt.ui.personal;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public final class PersonalFragment_ViewBinding implements Unbinder {
  private PersonalFragment target;

  private View personalInfoView;

  private View demandView;

  private View planView;

  private View notificationView;

  private View orderView;

  private View settingView;

  private View recordView;

  private View collectionView;

  private View attentionView;

  /**
   * Each required view is looked up by id. The string passed along names the method it serves, and
   * the stored field lets unbind later detach exactly this listener.
   */
  @UiThread
  public PersonalFragment_ViewBinding(PersonalFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ly_personal_info, "method 'setInfo'");
    personalInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_personal_demand, "method 'toMyDemandList'");
    demandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMyDemandList();
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_personal_plan, "method 'toPlan'");
    planView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPlan();
      }
    });
    // The ly_personal_notifica row drives toNotification.
    view = Utils.findRequiredView(source, R.id.ly_personal_notifica, "method 'toNotification'");
    notificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toNotification();
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_personal_order, "method 'toOrder'");
    orderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toOrder();
      }
    });
    // The ly_item_setting row calls setAccount, not a method named after settings.
    view = Utils.findRequiredView(source, R.id.ly_item_setting, "method 'setAccount'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAccount();
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_personal_record, "method 'toRecord'");
    recordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toRecord();
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_personal_collection, "method 'toCollection'");
    collectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCollection();
      }
    });
    // The attention row leads to toAttentionExpert.
    view = Utils.findRequiredView(source, R.id.ly_personal_attention, "method 'toAttentionExpert'");
    attentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAttentionExpert();
      }
    });
  }

  @Override
  public void unbind() {
    PersonalFragment target = this.target;
    // target is nulled last in this method, so calling unbind twice fails here before any view is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Removing each listener and dropping each reference leaves the binding holding no view or
    // fragment once unbind returns.
    personalInfoView.setOnClickListener(null);
    personalInfoView = null;
    demandView.setOnClickListener(null);
    demandView = null;
    planView.setOnClickListener(null);
    planView = null;
    notificationView.setOnClickListener(null);
    notificationView = null;
    orderView.setOnClickListener(null);
    orderView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    recordView.setOnClickListener(null);
    recordView = null;
    collectionView.setOnClickListener(null);
    collectionView = null;
    attentionView.setOnClickListener(null);
    attentionView = null;
    this.target = null;
  }
}
