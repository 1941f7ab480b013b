/*
 * Binds SettingFragment's topBar and qib_user_notice fields, routes clicks on four views to
 * viewClick, and reverses that on unbind. feedback, policy and layoutPrivacy get a listener but no
 * field, so qib_user_notice is the only clickable view stored on the target. Each clicked view is
 * also kept here so that unbind can remove its listener. unbind clears the target first, and a
 * second call throws IllegalStateException.
 */
package com.nordeto.qingyue.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import reader.wenzhan.getyan.R;

/**
 * Because reader.wenzhan.getyan.R is imported, the plain R.id.topbar comes from that package.
 * Every other id is written with com.nordeto.qingyue.R in full.
 */
public class SettingFragment_ViewBinding implements Unbinder {
  private SettingFragment target;

  private View qibUserNoticeClickedView;

  private View feedbackClickedView;

  private View policyClickedView;

  private View layoutPrivacyClickedView;

  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is absent from source, so a layout that lacks one of
    // these views fails when it is bound rather than later on a click.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    view = Utils.findRequiredView(source, com.nordeto.qingyue.R.id.qib_user_notice, "field 'qib_user_notice' and method 'viewClick'");
    target.qib_user_notice = Utils.castView(view, com.nordeto.qingyue.R.id.qib_user_notice, "field 'qib_user_notice'", ImageView.class);
    // Kept apart from target.qib_user_notice because unbind nulls that field before it removes the
    // listener.
    qibUserNoticeClickedView = view;
    // All four listeners forward to the same viewClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // Only a listener is set here, because SettingFragment declares no field for this view.
    view = Utils.findRequiredView(source, com.nordeto.qingyue.R.id.feedback, "method 'viewClick'");
    feedbackClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.nordeto.qingyue.R.id.policy, "method 'viewClick'");
    policyClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.nordeto.qingyue.R.id.layoutPrivacy, "method 'viewClick'");
    layoutPrivacyClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the two fields bound above are cleared. The other three views were never stored on the
    // target.
    target.topBar = null;
    target.qib_user_notice = null;

    qibUserNoticeClickedView.setOnClickListener(null);
    qibUserNoticeClickedView = null;
    feedbackClickedView.setOnClickListener(null);
    feedbackClickedView = null;
    policyClickedView.setOnClickListener(null);
    policyClickedView = null;
    layoutPrivacyClickedView.setOnClickListener(null);
    layoutPrivacyClickedView = null;
  }
}
