/*
 * Binds ArticleDetailActivity's top bar and its two banner containers using ids from
 * reader.wenzhan.getyan.R, and its web view using an id from com.nordeto.qingyue.R. When no source
 * view is given, it searches the window decor view. Every lookup is required and checked against
 * the field's type, so a missing view or a mismatch fails when binding. unbind nulls all four
 * fields and throws an IllegalStateException on a second call.
 */
package com.nordeto.qingyue.activty;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordeto.qingyue.view.ProgressWebView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import reader.wenzhan.getyan.R;

public class ArticleDetailActivity_ViewBinding implements Unbinder {
  private ArticleDetailActivity target;

  public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, com.nordeto.qingyue.R.id.webView, "field 'webView'", ProgressWebView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
    target.bannerView2 = Utils.findRequiredViewAsType(source, R.id.bannerView2, "field 'bannerView2'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    ArticleDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.webView = null;
    target.bannerView = null;
    target.bannerView2 = null;
  }
}
