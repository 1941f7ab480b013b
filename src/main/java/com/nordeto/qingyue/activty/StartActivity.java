/*
 * Entry screen that puts the privacy dialog in front of LauncherActivity: if showPrivacy returns
 * true, the dialog's buttons choose between launching and just finishing, and if it returns false,
 * LauncherActivity starts at once.
 */
package com.nordeto.qingyue.activty;

import android.content.Intent;

import com.nordeto.qingyue.R;
import com.nordeto.qingyue.base.BaseActivity;
import com.nordeto.qingyue.view.PrivacyDialog;

public class StartActivity extends BaseActivity {

    @Override
    protected void init() {
        if (!PrivacyDialog.showPrivacy(this, new PrivacyDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                startActivity(new Intent(activity, LauncherActivity.class));
                finish();
            }

            @Override
            public void onNegtiveClick() {
                finish();
            }
        })) {
            // Every path finishes this activity, so it never stays on the back stack.
            startActivity(new Intent(this, LauncherActivity.class));
            finish();
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_start_ui;
    }
}
