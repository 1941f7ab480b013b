// Stand-in for QMUI's arch module, which no registry serves here. It would track the live
// activities for swipe-back screens; the app has none, so nothing would read that list, and it is
// not kept.
package com.qmuiteam.qmui.arch;

import android.app.Application;

/** Swipe-back activity tracking. */
public final class QMUISwipeBackActivityManager {

    private QMUISwipeBackActivityManager() {
    }

    /** Would start tracking the activities of the given application. */
    public static void init(Application application) {
    }
}
