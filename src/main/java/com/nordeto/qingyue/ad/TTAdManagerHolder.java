package com.nordeto.qingyue.ad;

import com.nordeto.qingyue.App;
import com.nordeto.qingyue.util.SharedPreferencesUtils;

/**
 * Holds the personalised-recommendation flag, stored in the "sp" preferences file.
 */
public class TTAdManagerHolder {
    private static final String NOTICE = "notice";

    /**
     * On until the user turns it off.
     */
    public static boolean getNoticeState() {
        return new SharedPreferencesUtils(App.getContext(), SharedPreferencesUtils.SP).getValue(NOTICE, true);
    }

    public static void updateNotice(boolean state) {
        new SharedPreferencesUtils(App.getContext(), SharedPreferencesUtils.SP).putValue(NOTICE, state);
    }
}
