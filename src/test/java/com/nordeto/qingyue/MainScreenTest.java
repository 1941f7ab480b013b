/*
 * Checks MainActivity's tab bar and pager. There must be four tabs with the expected titles.
 * Tapping each tab view moves the pager to that index and shows the matching fragment, and touch
 * drags do not change page. collectTabViews finds the tab views in layout order, and tap feeds
 * each one a down-up pair, because a click call would not reach the tab's gesture detector.
 */
package com.nordeto.qingyue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.nordeto.qingyue.fragment.HomeFrament;
import com.nordeto.qingyue.fragment.SettingFragment;
import com.nordeto.qingyue.fragment.Tab2Frament;
import com.nordeto.qingyue.fragment.Tab3Frament;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.qmuiteam.qmui.widget.tab.QMUITabView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Four labelled tabs; a tap on a tab shows its page; the pager does not swipe. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Walks depth-first and stops at each tab view, so its own children are not collected. The
     * test relies on this layout order matching the tab indices.
     */
    private static void collectTabViews(View view, List<View> out) {
        if (view instanceof QMUITabView) {
            out.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTabViews(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** QMUITabView reads taps through a gesture detector, not a click listener. */
    private static void tap(View view) {
        // Both events land on the view's centre, 50 ms apart, and do not move, so they read as a
        // single tap.
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void tappingEachTabShowsItsPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        QMUITabSegment tabs = main.findViewById(R.id.tabs);
        QMUIViewPager pager = main.findViewById(R.id.pager);
        String[] titles = {"文档查看", "优选文章", "今日格言", "个人中心"};
        Class<?>[] pages = {HomeFrament.class, Tab2Frament.class, Tab3Frament.class, SettingFragment.class};
        assertEquals(4, tabs.getTabCount());
        List<View> tabViews = new ArrayList<>();
        collectTabViews(tabs, tabViews);
        assertEquals(4, tabViews.size());

        // Goes from the last tab to the first. The pager starts on page 0, so starting there would
        // tap the tab already selected and prove nothing.
        for (int i = 3; i >= 0; i--) {
            assertEquals(titles[i], tabs.getTab(i).getText().toString());
            tap(tabViews.get(i));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, pager.getCurrentItem());
            // Pages next to the current one can also be resumed, so the visible hint is what picks
            // out the current page's fragment.
            Fragment shown = main.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f.getUserVisibleHint() && f.isResumed()).findFirst().get();
            assertEquals(pages[i], shown.getClass());
            assertTrue(shown.getView().isShown());
        }
    }

    @Test
    public void pagerDoesNotSwipe() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        QMUIViewPager pager = main.findViewById(R.id.pager);
        long now = SystemClock.uptimeMillis();
        // Neither the down event nor a move of 490 px to the left is taken by the pager, and it
        // stays on page 0.
        assertFalse(pager.onInterceptTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 500, 300, 0)));
        assertFalse(pager.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10, 300, 0)));
        assertEquals(0, pager.getCurrentItem());
    }
}
