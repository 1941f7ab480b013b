/*
 * Binds Tab2Frament's top bar, list, four category buttons, text view and ad container from an
 * inflated layout, and releases them on unbind. Each button is looked up once, stored on the
 * target, kept in a field here and given a DebouncingOnClickListener that forwards to onClick.
 * unbind nulls the target first so that a second call throws IllegalStateException. It then nulls
 * all eight view fields and detaches the four listeners through the kept views.
 */
package com.nordeto.qingyue.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import reader.wenzhan.getyan.R;

public class Tab2Frament_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value marks the bindings as cleared.
   */
  private Tab2Frament target;

  /**
   * Kept apart from target.qtv1 so the listener can still be removed after unbind nulls that
   * field.
   */
  private View qtv1ClickedView;

  private View qtv2ClickedView;

  private View qtv3ClickedView;

  private View qtv4ClickedView;

  public Tab2Frament_ViewBinding(final Tab2Frament target, View source) {
    this.target = target;

    View view;
    // topbar and rv use the imported reader.wenzhan.getyan.R. The other ids use
    // com.nordeto.qingyue.R.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    // A single lookup feeds both the field cast and the listener. If the id is missing, the
    // description string names both in the error.
    view = Utils.findRequiredView(source, com.nordeto.qingyue.R.id.qtv1, "field 'qtv1' and method 'onClick'");
    target.qtv1 = Utils.castView(view, com.nordeto.qingyue.R.id.qtv1, "field 'qtv1'", QMUIAlphaTextView.class);
    qtv1ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.nordeto.qingyue.R.id.qtv2, "field 'qtv2' and method 'onClick'");
    target.qtv2 = Utils.castView(view, com.nordeto.qingyue.R.id.qtv2, "field 'qtv2'", QMUIAlphaTextView.class);
    qtv2ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.nordeto.qingyue.R.id.qtv3, "field 'qtv3' and method 'onClick'");
    target.qtv3 = Utils.castView(view, com.nordeto.qingyue.R.id.qtv3, "field 'qtv3'", QMUIAlphaTextView.class);
    qtv3ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.nordeto.qingyue.R.id.qtv4, "field 'qtv4' and method 'onClick'");
    target.qtv4 = Utils.castView(view, com.nordeto.qingyue.R.id.qtv4, "field 'qtv4'", QMUIAlphaTextView.class);
    qtv4ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv and fl carry no listener, so their binding is only a typed lookup.
    target.tv = Utils.findRequiredViewAsType(source, com.nordeto.qingyue.R.id.tv, "field 'tv'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.fl = Utils.findRequiredViewAsType(source, com.nordeto.qingyue.R.id.fl, "field 'fl'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    Tab2Frament target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.qtv1 = null;
    target.qtv2 = null;
    target.qtv3 = null;
    target.qtv4 = null;
    target.tv = null;
    target.rv = null;
    target.fl = null;

    // Listeners are detached after the target's fields are cleared. This works only because the
    // views are still held in these fields.
    qtv1ClickedView.setOnClickListener(null);
    qtv1ClickedView = null;
    qtv2ClickedView.setOnClickListener(null);
    qtv2ClickedView = null;
    qtv3ClickedView.setOnClickListener(null);
    qtv3ClickedView = null;
    qtv4ClickedView.setOnClickListener(null);
    qtv4ClickedView = null;
  }
}
