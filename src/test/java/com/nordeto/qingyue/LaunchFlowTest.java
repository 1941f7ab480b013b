/*
 * Checks the first-launch consent flow. StartActivity shows a dialog, and agreeing starts
 * LauncherActivity, which then starts MainActivity. Declining finishes the screen without starting
 * anything. Each test begins with a fresh app, so no consent is stored yet and the first
 * StartActivity always shows the dialog.
 */
package com.nordeto.qingyue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.nordeto.qingyue.activty.LauncherActivity;
import com.nordeto.qingyue.activty.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** First launch asks for consent; agree goes on, decline closes, later launches go straight on. */
@RunWith(RobolectricTestRunner.class)
public class LaunchFlowTest {

    /**
     * Returns the dialog shown last and fails at once if it is not on screen.
     */
    private static AlertDialog consentDialog() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void agreeIsStoredAndOpensMainScreenThenLaterLaunchesGoStraightOn() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        consentDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work that the click posted before the test looks for the started screen.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(start.isFinishing());

        // Built from the intent that StartActivity sent, so it starts exactly as the real hand-off
        // would.
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, next).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        assertTrue(launcher.isFinishing());

        StartActivity again = Robolectric.buildActivity(StartActivity.class).setup().get();
        // The total is still one dialog: the stored agreement lets the second StartActivity skip
        // the dialog and go straight to LauncherActivity.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals(LauncherActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void declineClosesTheAppAndAsksAgainNextTime() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        consentDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(start.isFinishing());
        assertNull(shadowOf(start).getNextStartedActivity());

        StartActivity again = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertFalse(again.isFinishing());
        // Two dialogs in total, because declining stored nothing and the second launch asks again.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        assertTrue(consentDialog().isShowing());
    }
}
