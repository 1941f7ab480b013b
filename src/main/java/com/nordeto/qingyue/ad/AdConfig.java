/*
 * Process-wide ad settings held in static fields: ad unit ids with getters and setters, the
 * vacation mode that AdActivity and AdFragment compare against the VACATION_ constants, and on/off
 * switches. Nothing is synchronized, and every id except the app id starts empty until a setter
 * fills it.
 */
package com.nordeto.qingyue.ad;

import android.text.TextUtils;

import com.nordeto.qingyue.App;
import com.nordeto.qingyue.R;

public class AdConfig {

    public static final String AD_LOG_TAG = "广告TAG";
    private static String AD_APP_ID = "1";

    private static String SplashCodeId = "";
    private static String SplashCodeId_other = "";
    private static String VideoCodeId = "";
    private static String DialogCodeId = "";
    private static String BannerCodeId = "";
    private static String BannerCodeId_600x150 = "";
    private static String FeedCodeId = "";

    public static final int VACATION_WORKING = 0;
    public static final int VACATION_OFF_WORK = 1;
    public static final int VACATION_HOLIDAY = 2;
    public static final int VACATION_OFF_WORK_NOSPLASHAD = 3;//关闭开屏
    public static final int VACATION_OFF_WORK_NOPOPAD = 4;//关闭弹出广告
    public static final int VACATION_OFF_WORK_NOBANNERAD = 5;//关闭Banner(上中下)
    public static final int VACATION_OFF_WORK_NOFEEDAD = 6;//关闭信息流广告
    public static final int VACATION_OFF_WORK_NO_BANNER_POP_AD = 7;//关闭Banner与弹窗(开屏、信息流)
    public static final int VACATION_ONLY_SPLASHAD = 8;//只显示开屏广告


    /**
     * Defaults to VACATION_OFF_WORK (1), under which dialog, banner and feed ads are not filtered
     * by mode.
     */
    public static int vacation = VACATION_OFF_WORK;

    public static String UmengId = "UMENG_APP_KEY_PLACEHOLDER";

    public static boolean isShowAd = true;

    /**
     * Checked first by the show methods in AdActivity and AdFragment; true stops every ad they
     * request.
     */
    public static boolean adDisable = false;

    public static boolean isShowSplashAd = true;

    public static String getAdAppId() {
        return AD_APP_ID;
    }

    public static String getSplashCodeId() {
        // Huawei builds always use SplashCodeId; other builds prefer SplashCodeId_other when it is
        // non-empty (TextUtils.isEmpty also treats null as empty) and fall back to SplashCodeId
        // otherwise.
        if (isHuawei()) {
            return SplashCodeId;
        } else {
            if (!TextUtils.isEmpty(SplashCodeId_other))
                return SplashCodeId_other;
            else
                return SplashCodeId;
        }
    }

    public static String getVideoCodeId() {
        return VideoCodeId;
    }

    public static String getDialogCodeId() {
        return DialogCodeId;
    }

    public static String getBannerCodeId() {
        return BannerCodeId;
    }

    public static void setAdAppId(String adAppId) {
        AD_APP_ID = adAppId;
    }

    public static void setSplashCodeId(String splashCodeId) {
        SplashCodeId = splashCodeId;
    }

    public static void setVideoCodeId(String videoCodeId) {
        VideoCodeId = videoCodeId;
    }

    public static void setDialogCodeId(String dialogCodeId) {
        DialogCodeId = dialogCodeId;
    }

    public static void setBannerCodeId(String bannerCodeId) {
        BannerCodeId = bannerCodeId;
    }

    public static String getBannerCodeId_600x150() {
        return BannerCodeId_600x150;
    }

    public static void setBannerCodeId_600x150(String bannerCodeId_600x150) {
        BannerCodeId_600x150 = bannerCodeId_600x150;
    }

    public static String getFeedCodeId() {
        return FeedCodeId;
    }

    public static void setFeedCodeId(String feedCodeId) {
        FeedCodeId = feedCodeId;
    }

    public static boolean isHuawei() {
        // Compares against the channel string resource, so the result depends on the build's
        // resources and needs App.getContext() to be available; putting the constant first means a
        // null string gives false instead of throwing.
        return "huawei".equals(App.getContext().getString(R.string.channel));
    }
}
