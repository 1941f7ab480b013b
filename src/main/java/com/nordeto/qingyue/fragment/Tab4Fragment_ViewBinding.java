/*
 * Finds the list and topbar views under the given root and assigns them to a Tab4Fragment,
 * throwing if either is missing or has the wrong type; unbind nulls both and may run only once.
 */
package com.nordeto.qingyue.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordeto.qingyue.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Tab4Fragment_ViewBinding implements Unbinder {
  private Tab4Fragment target;

  public Tab4Fragment_ViewBinding(Tab4Fragment target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    // This id comes from the reader.wenzhan.getyan R class rather than com.nordeto.qingyue.R, and
    // the inflated layout must contain a view with it.
    target.topbar = Utils.findRequiredViewAsType(source, reader.wenzhan.getyan.R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
  }

  @Override
  public void unbind() {
    Tab4Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.topbar = null;
  }
}
