/*
 * Base screen: onCreate sets the layout, binds Butter Knife fields and then calls init, so
 * subclasses can use bound views inside init. It also owns at most one loading dialog, forwards
 * results of the permission settings request to turnSystemPermissionBack, and routes back presses
 * through doOnBackPressed.
 */
package com.nordeto.qingyue.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.quexin.pickmedialib.utils.permission.MyPermissionsUtils;

/**
 * Sets getContentViewId() as the content, binds Butter Knife, then calls init().
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Activity activity;
    private QMUITipDialog loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // Binding needs the inflated layout, and init needs the bound fields, so these three steps
        // must keep this order.
        setContentView(getContentViewId());
        ButterKnife.bind(this);
        init();
    }

    protected abstract int getContentViewId();

    protected abstract void init();

    protected void showLoading(String msg) {
        // Dismisses any earlier dialog first, so a second showLoading does not leave an orphan
        // dialog on screen.
        hideLoading();
        loading = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(msg)
                .create();
        loading.show();
    }

    protected void hideLoading() {
        if (loading != null) {
            loading.dismiss();
            // Nulled so calling hideLoading again does nothing.
            loading = null;
        }
    }

    /**
     * Called when the user comes back from the system screen that
     * MyPermissionsUtils.requestPermissionsTurn opened.
     */
    protected void turnSystemPermissionBack() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MyPermissionsUtils.REQUEST_CODE_TURN) {
            turnSystemPermissionBack();
        }
    }

    @Override
    public void onBackPressed() {
        doOnBackPressed();
    }

    /**
     * What back does; subclasses override it and call super to leave.
     */
    protected void doOnBackPressed() {
        super.onBackPressed();
    }
}
