/*
 * Connects HomeFrament's annotated fields and click handler to the views of an inflated layout,
 * and undoes that on unbind. The constructor looks up each required view in source, casts it to
 * the field's type and stores it on the target. Each of the five buttons also gets a
 * DebouncingOnClickListener that forwards to target.onClick, and each button view is kept in its
 * own field here. unbind clears the target, its view fields and the kept views, and a second call
 * throws IllegalStateException.
 */
package com.nordeto.qingyue.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordeto.qingyue.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class HomeFrament_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and unbind's guard reads this to detect a second call.
   */
  private HomeFrament target;

  private View qib1ClickedView;

  private View qib2ClickedView;

  private View qib3ClickedView;

  private View qib4ClickedView;

  private View qib5ClickedView;

  public HomeFrament_ViewBinding(final HomeFrament target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has another type.
    // The description string names the field in that error.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    // One lookup serves both the field and the click listener, so the description names both.
    view = Utils.findRequiredView(source, R.id.qib1, "field 'qib1' and method 'onClick'");
    target.qib1 = Utils.castView(view, R.id.qib1, "field 'qib1'", QMUIAlphaImageButton.class);
    // Kept so that unbind can still detach this listener after target.qib1 has been nulled.
    qib1ClickedView = view;
    // The debouncing listener ignores further clicks until its posted re-enable runs, so a rapid
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qib2, "field 'qib2' and method 'onClick'");
    target.qib2 = Utils.castView(view, R.id.qib2, "field 'qib2'", QMUIAlphaImageButton.class);
    qib2ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qib3, "field 'qib3' and method 'onClick'");
    target.qib3 = Utils.castView(view, R.id.qib3, "field 'qib3'", QMUIAlphaImageButton.class);
    qib3ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qib4, "field 'qib4' and method 'onClick'");
    target.qib4 = Utils.castView(view, R.id.qib4, "field 'qib4'", QMUIAlphaImageButton.class);
    qib4ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qib5, "field 'qib5' and method 'onClick'");
    target.qib5 = Utils.castView(view, R.id.qib5, "field 'qib5'", QMUIAlphaImageButton.class);
    qib5ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The topbar id is written with reader.wenzhan.getyan in full because this file imports
    // com.nordeto.qingyue.R.
    target.topbar = Utils.findRequiredViewAsType(source, reader.wenzhan.getyan.R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    HomeFrament target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind fail the check above.
    this.target = null;

    target.iv = null;
    target.qib1 = null;
    target.qib2 = null;
    target.qib3 = null;
    target.qib4 = null;
    target.qib5 = null;
    target.topbar = null;
    target.fl = null;

    // Listeners are removed through the kept views, because the target's button fields were
    // already nulled above.
    qib1ClickedView.setOnClickListener(null);
    qib1ClickedView = null;
    qib2ClickedView.setOnClickListener(null);
    qib2ClickedView = null;
    qib3ClickedView.setOnClickListener(null);
    qib3ClickedView = null;
    qib4ClickedView.setOnClickListener(null);
    qib4ClickedView = null;
    qib5ClickedView.setOnClickListener(null);
    qib5ClickedView = null;
  }
}
