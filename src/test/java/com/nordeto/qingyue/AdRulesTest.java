/*
 * Checks the ad rules by counting ad close events on the default EventBus. Each test resets state
 * with TestSupport.freshState(), registers its AdCounter, then sets static flags on AdConfig and
 * AdActivity and drives screens with Robolectric. The tests cover turning ads off, the AdDelay
 * wait between dialog ads on later pages, and delivery of a video close only to the class that
 * asked for it.
 */
package com.nordeto.qingyue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.nordeto.qingyue.activty.ArticleDetailActivity;
import com.nordeto.qingyue.activty.CheckFileActivity;
import com.nordeto.qingyue.activty.MWActivity;
import com.nordeto.qingyue.ad.ADCloseEvent;
import com.nordeto.qingyue.ad.ADDialogCloseEvent;
import com.nordeto.qingyue.ad.AdActivity;
import com.nordeto.qingyue.ad.AdConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ad rules the screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class AdRulesTest {

    /** Counts the ads that the ad stand-in shows and closes. */
    public static class AdCounter {
        /**
         * videos counts ADCloseEvent posts and dialogs counts ADDialogCloseEvent posts.
         */
        int videos;
        int dialogs;

        @Subscribe
        public void onVideoClose(ADCloseEvent event) {
            videos++;
        }

        @Subscribe
        public void onDialogClose(ADDialogCloseEvent event) {
            dialogs++;
        }
    }

    private final AdCounter ads = new AdCounter();

    @Before
    public void setUp() throws Exception {
        TestSupport.freshState();
        // Registered after the reset, so the counts begin at zero for each test.
        EventBus.getDefault().register(ads);
    }

    @Test
    public void adDisableSkipsEveryAdAndGoesOnAtOnce() {
        AdConfig.adDisable = true;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With adDisable set, the tap goes straight to CheckFileActivity with no video or dialog
        // ad in between.
        Intent started = TestSupport.startedByTap(main, R.id.qib1);
        assertEquals(CheckFileActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(0, ads.videos);
        assertEquals(0, ads.dialogs);
        assertEquals(0, AdActivity.lastShowDialog);
    }

    @Test
    public void secondPageAdsWaitAdDelayBetweenRounds() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // Creating the main screen shows one dialog ad.
        assertEquals(1, ads.dialogs);
        Intent article = new Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity.class)
                .putExtra("title", "t").putExtra("content", "<p>x</p>");
        Robolectric.buildActivity(ArticleDetailActivity.class, article).setup();
        // The article screen opened right after shows none, since AdDelay has not passed.
        assertEquals(1, ads.dialogs);

        // A zero delay lets the next article screen show a second dialog ad.
        AdActivity.AdDelay = 0;
        Robolectric.buildActivity(ArticleDetailActivity.class, article).setup();
        assertEquals(2, ads.dialogs);
    }

    @Test
    public void aVideoCloseReachesOnlyTheClassThatAsked() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent category = new Intent(main, MWActivity.class).putExtra("title", "文学佳作").putExtra("type", 0);
        MWActivity waiting = Robolectric.buildActivity(MWActivity.class, category).setup().get();
        // A second screen is left waiting with position 0, so the asserts below can tell whether
        // it acted on a close meant for another class.
        waiting.setPos(0);

        Intent started = TestSupport.startedByTap(main, R.id.qtv2);
        assertEquals(MWActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("经典佳作", started.getStringExtra("title"));
        assertEquals(1, ads.videos);
        // curVideoClass is cleared once the close has been delivered.
        assertNull(AdActivity.curVideoClass);
        assertEquals(0, waiting.getPos());
        assertNull(shadowOf(waiting).getNextStartedActivity());
    }
}
