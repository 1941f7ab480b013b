/*
 * Checks the settings tab, which is page 3 of the main pager. The tests cover the
 * personalised-notice switch, the feedback form, and the agreement and privacy screens. The rule
 * screens load their text from a local HttpServer started by policy.PolicyServer, found through
 * the api.baseUrl system property. tearDown clears that property and stops the server, and setUp
 * resets static EventBus and ad state that would otherwise carry over between tests.
 */
package com.nordeto.qingyue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import com.nordeto.qingyue.activty.FeedbackActivity;
import com.nordeto.qingyue.activty.PrivacyActivity;
import com.nordeto.qingyue.ad.TTAdManagerHolder;
import com.sun.net.httpserver.HttpServer;

import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The settings tab's notice switch, feedback form and the two rule screens. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Set only by the tests that start a server, and null otherwise, which is why tearDown checks
     * it.
     */
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshState();
    }

    @After
    public void tearDown() {
        // Cleared so that a later test does not reach a port nobody serves any more.
        System.clearProperty("api.baseUrl");
        // Stops at once, without waiting for open exchanges.
        if (server != null) server.stop(0);
    }

    private static MainActivity settings() {
        return TestSupport.mainOnPage(3);
    }

    /** Taps a settings row and builds the screen it started. */
    private static <T extends Activity> T open(MainActivity main, int row, Class<T> type) {
        Intent next = TestSupport.startedByTap(main, row);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    private static int icon(MainActivity main) {
        // Compares the resource id the drawable was loaded from, not its pixels.
        return shadowOf(((ImageView) main.findViewById(R.id.qib_user_notice)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Port 0 lets the system choose a free port. The socket is closed on return, so the port can
     * later be served or left empty so that connections are refused.
     */
    private static int freePort() throws Exception {
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }

    @Test
    public void noticeSwitchFlipsIconFlagAndToastAndIsKeptForTheNextScreen() {
        MainActivity main = settings();
        assertTrue(main.findViewById(R.id.qib_user_notice).isShown());
        assertEquals(R.mipmap.icon_set_notice_open, icon(main));
        main.findViewById(R.id.qib_user_notice).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.mipmap.icon_set_notice_close, icon(main));
        assertFalse(TTAdManagerHolder.getNoticeState());
        assertEquals("个性化推荐已关闭", ShadowToast.getTextOfLatestToast());

        // A new main screen still shows the closed icon, so the setting outlives the first screen.
        MainActivity again = settings();
        assertEquals(R.mipmap.icon_set_notice_close, icon(again));
        again.findViewById(R.id.qib_user_notice).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.mipmap.icon_set_notice_open, icon(again));
        assertTrue(TTAdManagerHolder.getNoticeState());
        assertEquals("个性化推荐已开启", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackNeedsTextThenThanksAndCloses() {
        FeedbackActivity feedback = open(settings(), R.id.feedback, FeedbackActivity.class);
        feedback.findViewById(R.id.submit).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.feedbackContent)).setText("字体太小");
        feedback.findViewById(R.id.submit).performClick();
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());

        // Built without an intent, to check that the top-bar button closes the form.
        FeedbackActivity other = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        other.findViewById(R.id.topbar_right_btn).performClick();
        assertTrue(other.isFinishing());
    }

    @Test
    public void agreementAndPrivacyRowsEachShowTheirTextFromTheServer() throws Exception {
        int port = freePort();
        // Serves the rule texts from the stubs/policy folder. The /m/ prefix of the base URL is
        // the path the app's requests are expected under.
        server = policy.PolicyServer.start(port, Paths.get("stubs/policy"));
        System.setProperty("api.baseUrl", "http://127.0.0.1:" + port + "/m/");
        MainActivity main = settings();
        int[] rows = {R.id.policy, R.id.layoutPrivacy};
        String[] titles = {"用户协议", "隐私政策"};
        String[] own = {"欢迎使用本应用", "我们重视您的个人信息保护"};
        // Each row must show its own text and not the other's, which fails if both rows load the
        // same rule.
        for (int i = 0; i < 2; i++) {
            PrivacyActivity rule = open(main, rows[i], PrivacyActivity.class);
            assertEquals(titles[i], TestSupport.title(rule));
            WebView web = rule.findViewById(R.id.webView);
            // The reply arrives on another thread and is posted to the main looper, so the test
            // polls instead of idling once.
            TestSupport.idleUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
            String shown = shadowOf(web).getLastLoadDataWithBaseURL().data;
            assertTrue(shown, shown.contains(own[i]));
            assertFalse(shown.contains(own[1 - i]));
            // Whatever dialog the screen showed last is closed once the text is in.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void ruleScreenShowsBusyToastWhenServerIsAwayOrAnswersAnError() throws Exception {
        int port = freePort();
        // Nothing listens on this free port yet, so the request fails to connect.
        System.setProperty("api.baseUrl", "http://127.0.0.1:" + port + "/m/");
        PrivacyActivity away = open(settings(), R.id.layoutPrivacy, PrivacyActivity.class);
        TestSupport.idleUntil(() -> ShadowToast.shownToastCount() == 1);
        assertEquals("网络繁忙，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf((WebView) away.findViewById(R.id.webView)).getLastLoadDataWithBaseURL());

        // A server without the rule answers code 0.
        server = policy.PolicyServer.start(port, Files.createTempDirectory("norules"));
        // The server now listens on the same port, but has no rule files to answer with.
        PrivacyActivity refused = open(settings(), R.id.policy, PrivacyActivity.class);
        TestSupport.idleUntil(() -> ShadowToast.shownToastCount() == 2);
        // Exactly two toasts, one for each screen, so neither screen showed an extra one.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("网络繁忙，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf((WebView) refused.findViewById(R.id.webView)).getLastLoadDataWithBaseURL());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
