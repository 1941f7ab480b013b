/*
 * Base activity that routes ad requests to the AdManager singleton and decides from AdConfig's
 * switches and vacation mode which ads to skip. Each instance is registered with EventBus from
 * onCreate to onDestroy so it receives close events. The static curVideoClass records which class
 * asked for the last rewarded video, so only that class runs adCloseCallBack. Static timestamps
 * shared by every subclass limit the second-page dialog and banners to once per AdDelay.
 */
package com.nordeto.qingyue.ad;

import android.os.Bundle;
import android.view.ViewGroup;

import com.nordeto.qingyue.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class AdActivity extends BaseActivity {

    /**
     * Shared with AdFragment, which writes and reads it the same way.
     */
    public static String curVideoClass = null;
    public static long lastWatchVideo = 0;
    public static long lastShowDialog = 0;
    /**
     * One hour in milliseconds: 60 × 60 × 1000 = 3,600,000.
     */
    public static long AdDelay = 60 * 60 * 1000;
    //是否只看一次激励视频后关闭广告
    public static boolean onlyOneVideo = true;
    protected boolean isShowDialog = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 显示激励视频
     */
    protected void showVideoAd() {
        // The callback still runs when ads are disabled, so subclasses can treat it as the video
        // having finished.
        if (AdConfig.adDisable) {
            adCloseCallBack();
            return;
        }

        curVideoClass = getClass().getName();

        if (AdConfig.vacation == AdConfig.VACATION_HOLIDAY) {
            AdManager.getInstance().setActivity(this).showVideoAdOnce();
        } else {
            // Outside holiday mode the Huawei channel skips the video and fires the callback
            // immediately.
            if (AdConfig.isHuawei()) {
                adCloseCallBack();
            } else {
                AdManager.getInstance().setActivity(this).showVideoAdOnce();
            }
        }
    }

    private void loadDialogAd() {
        if (AdConfig.vacation == AdConfig.VACATION_WORKING)
            return;

        if (AdConfig.isHuawei() && (AdConfig.vacation == AdConfig.VACATION_OFF_WORK_NOPOPAD || AdConfig.vacation == AdConfig.VACATION_OFF_WORK_NO_BANNER_POP_AD || AdConfig.vacation == AdConfig.VACATION_ONLY_SPLASHAD))
            return;

        isShowDialog = true;
        AdManager.getInstance().setActivity(this).loadDialogAdNew();
    }

    private void showBannerAd(ViewGroup bannerView) {
        if (AdConfig.isHuawei() && (AdConfig.vacation == AdConfig.VACATION_OFF_WORK_NOBANNERAD || AdConfig.vacation == AdConfig.VACATION_OFF_WORK_NO_BANNER_POP_AD || AdConfig.vacation == AdConfig.VACATION_ONLY_SPLASHAD))
            return;

        AdManager.getInstance().setActivity(this).showBannerBottom(bannerView);
    }

    /**
     * 显示二级页面广告(开屏式广告+2个Banner)
     *
     * @param bannerView  常驻bannerView
     * @param bannerView2
     */
    protected void showSecondPageAd_TwoBanner(ViewGroup bannerView, ViewGroup bannerView2) {
        if (AdConfig.adDisable)
            return;

        // Throttle shared across all activities: with lastShowDialog at 0 and the default AdDelay,
        // the first call passes, and a second call within 3,600,000 ms shows nothing, banners
        // included.
        if (System.currentTimeMillis() - lastShowDialog >= AdDelay) {
            lastShowDialog = System.currentTimeMillis();
            loadDialogAd();
            // In working mode loadDialogAd returns early and only the permanent banner is shown.
            if (AdConfig.vacation != AdConfig.VACATION_WORKING)
                showBannerAd(bannerView2);
            showBannerAd(bannerView);
        }
    }

    /**
     * 显示二级页面广告(开屏式广告+1个Banner)
     *
     * @param bannerView
     */
    protected void showSecondPage_OneBanner(ViewGroup bannerView) {
        if (AdConfig.adDisable)
            return;

        if (System.currentTimeMillis() - lastShowDialog >= AdDelay) {
            lastShowDialog = System.currentTimeMillis();
            loadDialogAd();
            showBannerAd(bannerView);
        }
    }

    /**
     * 显示信息流广告
     *
     * @param feedsFrame
     */
    protected void showFeedAd(ViewGroup feedsFrame) {
        if (AdConfig.adDisable)
            return;

        if (AdConfig.isHuawei() && (AdConfig.vacation == AdConfig.VACATION_OFF_WORK_NOFEEDAD || AdConfig.vacation == AdConfig.VACATION_ONLY_SPLASHAD)) {
            return;
        }
        AdManager.getInstance().setActivity(this).loadExpressAd(feedsFrame);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(ADCloseEvent event) {
        // Every registered instance gets the event; only instances of the class that asked for the
        // video react, and clearing curVideoClass keeps a later close event from firing the
        // callback again.
        if (getClass().getName().equals(curVideoClass)) {
            curVideoClass = null;
            adCloseCallBack();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(ADDialogCloseEvent event) {
        if (isShowDialog)
            isShowDialog = false;
    }

    /**
     * Empty hook for subclasses, called on video close, when ads are disabled and on the Huawei
     * skip path.
     */
    protected void adCloseCallBack() {
    }

}
