package com.nordeto.qingyue.view;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.nordeto.qingyue.util.SharedPreferencesUtils;

/**
 * First-run consent to the user agreement and privacy policy.
 */
public class PrivacyDialog {
    private static final String KEY_AGREED = "privacy_agreed";

    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegtiveClick();
    }

    /**
     * Shows the dialog and returns true until the consent is stored; afterwards shows nothing and
     * returns false.
     */
    public static boolean showPrivacy(Activity activity, OnClickBottomListener listener) {
        SharedPreferencesUtils sp = new SharedPreferencesUtils(activity, SharedPreferencesUtils.SP);
        if (sp.getValue(KEY_AGREED, false)) {
            return false;
        }
        new AlertDialog.Builder(activity)
                .setTitle("用户协议和隐私政策")
                .setMessage("欢迎使用本应用！请您仔细阅读《用户协议》和《隐私政策》，同意后即可开始使用。")
                .setCancelable(false)
                .setPositiveButton("同意", (dialog, which) -> {
                    sp.putValue(KEY_AGREED, true);
                    listener.onPositiveClick();
                })
                .setNegativeButton("不同意", (dialog, which) -> listener.onNegtiveClick())
                .show();
        return true;
    }
}
