/*
 * Tests the home screen's article tabs and quotes with Robolectric. The helpers tap a list row and
 * idle the main looper, read a row's title, and open the detail screen from the captured intent
 * and wait for its web view to receive HTML. The tests check the featured tab's thirty articles
 * and the cleaning of their HTML, the four category screens with twenty articles each from their
 * own offset, and copying quote text to the clipboard.
 */
package com.nordeto.qingyue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordeto.qingyue.activty.ArticleDetailActivity;
import com.nordeto.qingyue.activty.MWActivity;
import com.nordeto.qingyue.entity.YouxiModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** Featured articles, the four categories and the quotes. */
@RunWith(RobolectricTestRunner.class)
public class ArticlesTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshState();
    }

    private static void tapRow(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Idling the main looper runs any work the click posted before the test reads the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String rowTitle(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.title)).getText().toString();
    }

    /** Opens the detail screen that a row tap started and returns the HTML its web view shows. */
    private static String detailHtml(Intent started) throws InterruptedException {
        ArticleDetailActivity detail = Robolectric.buildActivity(ArticleDetailActivity.class, started).setup().get();
        ShadowWebView web = shadowOf((android.webkit.WebView) detail.findViewById(R.id.webView));
        // The HTML may arrive after setup returns, so the test polls until loadDataWithBaseURL has
        // been called on the web view.
        TestSupport.idleUntil(() -> web.getLastLoadDataWithBaseURL() != null);
        assertEquals(started.getStringExtra("title"), TestSupport.title(detail));
        return web.getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void featuredTabListsFirstThirtyAndShowsTheCleanedArticle() throws Exception {
        MainActivity main = TestSupport.mainOnPage(1);
        RecyclerView rv = main.findViewById(R.id.rv);
        // The featured tab takes articles 1 to 30; the categories below start at 31.
        assertEquals(30, rv.getAdapter().getItemCount());
        assertEquals("第1篇：春雨", rowTitle(rv, 0));

        tapRow(rv, 0);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), started.getComponent().getClassName());
        // The raw content handed over still has img tags. The detail screen must strip images,
        // links and the reply-read block while keeping the text and the "原文链接" label.
        assertTrue(started.getStringExtra("content").contains("<img"));
        String html = detailHtml(started);
        assertTrue(html.contains("夜里下了一场细雨"));
        assertTrue(html.contains("原文链接"));
        assertFalse(html.contains("<img"));
        assertFalse(html.contains("href"));
        assertFalse(html.contains("reply-read"));
    }

    @Test
    public void eachCategoryShowsItsTwentyArticlesFromItsOffset() throws Exception {
        MainActivity main = TestSupport.mainOnPage(1);
        int[] buttons = {R.id.qtv1, R.id.qtv2, R.id.qtv3, R.id.qtv4};
        String[] titles = {"文学佳作", "经典佳作", "优美佳作", "推荐佳作"};
        // Category i starts at article 31 + 20 × i, so i = 2 gives 31 + 40 = 71, "第71篇：孤独".
        String[] first = {"第31篇：菜园", "第51篇：端午", "第71篇：孤独", "第91篇：沙漠"};
        for (int i = 0; i < 4; i++) {
            Intent started = TestSupport.startedByTap(main, buttons[i]);
            ActivityController<MWActivity> screen = Robolectric.buildActivity(MWActivity.class, started).setup();
            MWActivity category = screen.get();
            assertEquals(titles[i], TestSupport.title(category));
            RecyclerView rv = category.findViewById(R.id.rv);
            assertEquals(20, rv.getAdapter().getItemCount());
            assertEquals(first[i], rowTitle(rv, 0));

            if (i == 3) {
                // Row 1 of the last category, which starts at 91, is article 92.
                tapRow(rv, 1);
                Intent detail = shadowOf(category).getNextStartedActivity();
                // substring(0, 5) keeps the five characters "第92篇：" and drops the varying name.
                assertEquals("第92篇：", detail.getStringExtra("title").substring(0, 5));
                assertTrue(detailHtml(detail).contains("<p>"));
            }
            // Back leaves the category, as the user does before choosing the next one.
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void tappingAQuoteTitleOrTextCopiesIt() {
        MainActivity main = TestSupport.mainOnPage(2);
        RecyclerView list = main.findViewById(R.id.list);
        // The quotes tab lists 20 quotes from YouxiModel.getmodel(); position 1 is compared with
        // the second entry.
        assertEquals(20, list.getAdapter().getItemCount());
        YouxiModel second = YouxiModel.getmodel().get(1);
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);

        // Tapping the title view copies the title and shows "已复制"; tapping the text view copies
        // the content.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(second.title, clipboard.getText().toString());
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());

        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(second.content, clipboard.getText().toString());
    }
}
