/*
 * Looks up the four views a CheckFileActivity needs by id, stores them in its package-visible
 * fields, and nulls those fields again in unbind. The one-argument constructor searches the whole
 * window; the two-argument one searches under any given root view.
 */
package com.nordeto.qingyue.activty;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import reader.wenzhan.getyan.R;

/**
 * Binds the top bar, the file list, the title text and the empty view. A missing or mistyped view
 * throws during binding.
 */
public class CheckFileActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here is how a second unbind is detected.
   */
  private CheckFileActivity target;

  /**
   * The decor view only holds these ids once the layout is set, so this must run after
   * setContentView.
   */
  public CheckFileActivity_ViewBinding(CheckFileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckFileActivity_ViewBinding(CheckFileActivity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.list = Utils.findRequiredViewAsType(source, com.nordeto.qingyue.R.id.list, "field 'list'", RecyclerView.class);
    target.checkAll = Utils.findRequiredViewAsType(source, com.nordeto.qingyue.R.id.checkall, "field 'checkAll'", TextView.class);
    target.empty_view = Utils.findRequiredViewAsType(source, com.nordeto.qingyue.R.id.empty_view, "field 'empty_view'", QMUIEmptyView.class);
  }

  @Override
  public void unbind() {
    CheckFileActivity target = this.target;
    // Unbinding twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    target.topBar = null;
    target.list = null;
    target.checkAll = null;
    target.empty_view = null;
  }
}
