package com.nordeto.qingyue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.nordeto.qingyue.ad.AdActivity;
import com.nordeto.qingyue.ad.AdConfig;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;

/**
 * Robolectric keeps the app's static state between tests: each test starts with a new EventBus
 * (no screens of earlier tests subscribed) and the ad settings as shipped.
 */
final class TestSupport {

    static void freshState() throws Exception {
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        AdActivity.curVideoClass = null;
        AdActivity.lastShowDialog = 0;
        AdActivity.AdDelay = 60 * 60 * 1000;
        AdConfig.adDisable = false;
        AdConfig.vacation = AdConfig.VACATION_OFF_WORK;
    }

    /** Builds the main screen and shows the given page of its pager. */
    static MainActivity mainOnPage(int page) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((QMUIViewPager) main.findViewById(R.id.pager)).setCurrentItem(page, false);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Taps the view and returns the intent of the screen that the tap started, or null. */
    static Intent startedByTap(Activity host, int viewId) {
        host.findViewById(viewId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(host).getNextStartedActivity();
    }

    /** The title in the screen's top bar. */
    static String title(Activity screen) {
        return ((QMUITopBarLayout) screen.findViewById(R.id.topbar)).getTopBar().getTitle().toString();
    }

    /** Runs what the main looper has queued, waiting up to ten seconds for other threads to post more. */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
    }
}
