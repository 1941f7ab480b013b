/*
 * Shows a fixed about screen: init sets the top bar title, adds a back button that finishes the
 * activity, and writes a version label.
 */
package com.nordeto.qingyue.activty;

import android.widget.TextView;

import butterknife.BindView;

import com.nordeto.qingyue.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import reader.wenzhan.getyan.R;

/**
 * Layout and the version id come from com.nordeto.qingyue.R, the topbar id from
 * reader.wenzhan.getyan.R.
 */
public class AboutActivity extends BaseActivity {
    @Override
    protected int getContentViewId() {
        return com.nordeto.qingyue.R.layout.about_ui;
    }

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(com.nordeto.qingyue.R.id.version)
    TextView version;

    @Override
    protected void init() {
        topBar.setTitle("关于我们");
        topBar.addLeftImageButton(com.nordeto.qingyue.R.mipmap.back_white_icon, com.nordeto.qingyue.R.id.topbar_right_btn).setOnClickListener(v -> {
            finish();
        });
        // The version label is a fixed literal and is not read from the package info.
        version.setText("V3.0");
    }
}
