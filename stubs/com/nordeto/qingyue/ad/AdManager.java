// Plain stand-in for the app's ad manager: the ad service is not rebuilt, so no ad is ever shown.
package com.nordeto.qingyue.ad;

import android.app.Activity;
import android.view.ViewGroup;

import org.greenrobot.eventbus.EventBus;

/** Ad entry point; shows nothing and reports video and dialog ads as closed at once. */
public final class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    private AdManager() {
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /** Would set the activity ads are shown in; none is shown, so it is not kept. */
    public AdManager setActivity(Activity activity) {
        return this;
    }

    /** Would load a full-screen video ad; loads nothing. */
    public void loadFullVideoAd(boolean show) {
    }

    /** Shows a rewarded video that is closed at once: posts ADCloseEvent. */
    public void showVideoAdOnce() {
        EventBus.getDefault().post(new ADCloseEvent());
    }

    /** Shows a dialog ad that is closed at once: posts ADDialogCloseEvent. */
    public void loadDialogAdNew() {
        EventBus.getDefault().post(new ADDialogCloseEvent());
    }

    /** Would show a banner in the container; shows nothing. */
    public void showBannerBottom(ViewGroup container) {
    }

    /** Would show a feed ad in the container; shows nothing. */
    public void loadExpressAd(ViewGroup container) {
    }
}
