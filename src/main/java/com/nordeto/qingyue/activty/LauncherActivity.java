/*
 * Splash screen that shows its layout, starts MainActivity and finishes at once.
 */
package com.nordeto.qingyue.activty;

import android.content.Intent;

import com.nordeto.qingyue.MainActivity;
import com.nordeto.qingyue.R;
import com.nordeto.qingyue.base.BaseActivity;

/**
 * Opens the main screen and finishes.
 */
public class LauncherActivity extends BaseActivity {

    @Override
    protected int getContentViewId() {
        return R.layout.activity_start_ui;
    }

    @Override
    protected void init() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing here keeps this screen off the back stack, so back from the main screen does
        // not return to it.
        finish();
    }
}
