/*
 * Robolectric tests for the about screen and the video player, each run after
 * TestSupport.freshState(). The player test starts SimplePlayer through its static playVideo from
 * a plain host activity and rebuilds it from the intent the host recorded. It then checks the
 * title, URL and playing state, the two-step back press, and that tearing the screen down stops
 * playback.
 */
package com.nordeto.qingyue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nordeto.qingyue.activty.AboutActivity;
import com.nordeto.qingyue.activty.SimplePlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The about screen and the simple video player. */
@RunWith(RobolectricTestRunner.class)
public class AboutAndPlayerTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshState();
    }

    @Test
    public void aboutShowsTitleAndVersionAndBackCloses() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("关于我们", TestSupport.title(about));
        assertEquals("V3.0", ((TextView) about.findViewById(R.id.version)).getText().toString());
        // In the screens shown here, the left back button is created with the id topbar_right_btn,
        // which is why that id is tapped.
        about.findViewById(R.id.topbar_right_btn).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void playerPlaysTheUrlUnderItsTitleAndBackLeavesFullScreenFirst() {
        // No screen calls playVideo yet; it needs an activity as context (no FLAG_ACTIVITY_NEW_TASK).
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SimplePlayer.playVideo(host, "t", "http://127.0.0.1/v.mp4");
        ActivityController<SimplePlayer> controller =
                Robolectric.buildActivity(SimplePlayer.class, shadowOf(host).getNextStartedActivity()).setup();
        SimplePlayer player = controller.get();
        assertEquals("t", TestSupport.title(player));
        NiceVideoPlayer video = player.findViewById(R.id.video_player);
        // The overlay title is reached by position, as the first child of the player's first
        // child, so a change to the controller layout breaks this line.
        TextView overlayTitle = (TextView) ((ViewGroup) video.getChildAt(0)).getChildAt(0);
        assertEquals("t", overlayTitle.getText().toString());
        assertEquals("http://127.0.0.1/v.mp4", video.getUrl());
        assertTrue(video.isPlaying());

        // The first back press must only leave full screen; the second finishes.
        video.enterFullScreen();
        player.onBackPressed();
        assertFalse(video.isFullScreen());
        assertFalse(player.isFinishing());
        player.onBackPressed();
        assertTrue(player.isFinishing());

        // Driving pause, stop and destroy is what must stop playback.
        controller.pause().stop().destroy();
        assertFalse(video.isPlaying());
    }
}
