/*
 * Checks the app's helper code under Robolectric: opening a file through a chosen viewer, copying
 * the shipped database, score rounding, reading assets, random numbers and the storage path
 * helpers. Every test reads the App that Robolectric built for it, and App.onCreate has already
 * run by then. So the database tests see the copy that onCreate made, or failed to make.
 * ShadowBrokenAsset is attached only to the test that names it in @Config, and there it breaks
 * every asset read, including the ones onCreate does.
 */
package com.nordeto.qingyue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import com.nordeto.qingyue.util.OpenFileUtil;
import com.nordeto.qingyue.util.SQLdm;
import com.nordeto.qingyue.util.Util;

import java.io.File;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowArscAssetInputStream;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/** The helpers behind the screens. */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    /**
     * Cast to App so the tests can call its own path helpers as well as the Context methods.
     */
    private final App app = (App) RuntimeEnvironment.getApplication();

    @Test
    public void openFilePicksTheViewerByExtensionAndSharesThroughTheFileProvider() {
        // The upper-case ".PDF" still maps to application/pdf, so the extension is matched without
        // regard to case. The data URI names the fileprovider authority and the "external" root of
        // that provider.
        OpenFileUtil.openFile(app, new File(Environment.getExternalStorageDirectory(), "Report.PDF"));
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertEquals("content://com.nordeto.qingyue.fileprovider/external/Report.PDF", view.getDataString());

        // A .docx is given the same application/msword type that a .doc gets.
        OpenFileUtil.openFile(app, new File(app.getFilesDir(), "a.docx"));
        assertEquals("application/msword", shadowOf(app).getNextStartedActivity().getType());

        // Neither an unknown extension nor a name that is only ".txt" starts anything.
        // getNextStartedActivity removes one intent from the queue, so the single null below
        // proves both calls started nothing.
        OpenFileUtil.openFile(app, new File(app.getFilesDir(), "a.xyz"));
        OpenFileUtil.openFile(app, new File(app.getFilesDir(), ".txt"));
        assertNull(shadowOf(app).getNextStartedActivity());

        // With this switched on, Robolectric's startActivity throws ActivityNotFoundException when
        // no activity resolves the intent. openFile is expected to catch it and show a toast
        // instead.
        shadowOf(app).checkActivities(true); // no app on this host takes the file
        OpenFileUtil.openFile(app, new File(app.getFilesDir(), "a.doc"));
        // Exactly one toast shows: the earlier calls with unreadable extensions showed none.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("没有可以打开此文件的应用", ShadowToast.getTextOfLatestToast());
    }

    /** An asset stream that breaks after its first chunk, as a copy does when storage fills up. */
    @Implements(AssetManager.AssetInputStream.class)
    public static class ShadowBrokenAsset extends ShadowArscAssetInputStream {
        /**
         * Kept so the first read can be passed on to the real stream.
         */
        @RealObject AssetManager.AssetInputStream real;
        /**
         * Held per stream, because Robolectric makes one shadow for each real object.
         */
        private boolean readOnce;

        @Implementation
        protected int read(byte[] buffer) throws IOException {
            // Only the first read gets through. The read that would have returned -1 at the end
            // also throws, so even an asset that fits in one buffer fails to copy.
            if (readOnce) {
                throw new IOException("No space left on device");
            }
            readOnce = true;
            // @Direct on Reader calls the real read and skips this shadow. Without it the call
            // would come back into this method.
            return reflector(Reader.class, real).read(buffer);
        }

        @ForType(AssetManager.AssetInputStream.class)
        interface Reader {
            @Direct
            int read(byte[] buffer);
        }
    }

    /**
     * Because the shadow is in force for the whole test, App.onCreate's copy meets the broken
     * stream as well.
     */
    @Test
    @Config(shadows = ShadowBrokenAsset.class)
    public void aCopyThatBreaksPartwayLeavesNoDatabaseBehind() {
        File db = app.getDatabasePath("data.db");
        assertFalse(db.exists()); // App.onCreate's copy broke too
        // A failed copy makes openDatabase return null, and the partly written file is removed
        // rather than left in place.
        assertNull(new SQLdm().openDatabase(app));
        assertFalse(db.exists());
    }

    @Test
    public void firstOpenCopiesTheShippedDatabase() {
        File db = app.getDatabasePath("data.db");
        // deleteDatabase returns true only if onCreate had already copied the file. Deleting it
        // makes openDatabase do the copy again.
        assertTrue(app.deleteDatabase("data.db")); // App.onCreate copied it already
        SQLiteDatabase opened = new SQLdm().openDatabase(app);
        assertEquals(db.getPath(), opened.getPath());
        try (Cursor count = opened.rawQuery("select count(*) from meiwmodel", null)) {
            assertTrue(count.moveToFirst());
            // The shipped meiwmodel table holds 120 rows.
            assertEquals(120, count.getInt(0));
        }
    }

    @Test
    public void scoreRoundsHalfUpAndAssetsAreReadAsOneLine() {
        // 2/3 = 0.666… rounds to 0.67. A delta of 0 requires the two doubles to be exactly equal.
        assertEquals(0.67, Util.getScore(2, 3), 0);
        // 1/8 = 0.125 gives 0.13, so ties round up. Half-even rounding would give 0.12.
        assertEquals(0.13, Util.getScore(1, 8), 0);
        // A zero total throws ArithmeticException instead of giving Infinity or NaN.
        assertThrows(ArithmeticException.class, () -> Util.getScore(1, 0));
        String xml = Util.getJson("litepal.xml");
        assertTrue(xml.startsWith("<?xml") && xml.contains("<dbname value=\"data\" />"));
        // Line breaks are dropped as the asset is read, so the whole XML comes back as one line.
        assertFalse(xml.contains("\n"));
        // A missing asset gives an empty string, not null or an exception.
        assertEquals("", Util.getJson("missing.json"));
        for (int i = 0; i < 100; i++) {
            // The upper bound is exclusive: over 100 draws only 3 and 4 may appear.
            int r = Util.getRandomInt(3, 5);
            assertTrue(r == 3 || r == 4);
        }
    }

    @Test
    public void pathHelpersGiveExistingFolders() {
        String album = App.getAlbumDir();
        // The album folder lies under the app's files dir and ends in a slash. The image and
        // download paths below end in the app name with no slash.
        assertEquals(app.getFilesDir() + "/album/", album);
        String name = "/" + app.getString(R.string.app_name);
        String pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath();
        String dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath();
        String downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        assertEquals(pictures + name, app.getImgPath());
        assertEquals(downloads + name, app.getDownloadPath());
        // Argument 1 selects DCIM/Screenshots and argument 0 selects Pictures/Screenshots.
        assertEquals(dcim + "/Screenshots", app.getSystemScreenshotPath(1));
        assertEquals(pictures + "/Screenshots", app.getSystemScreenshotPath(0));
        // Each folder must exist once its helper has been called, so the helpers create them. The
        // path is used as the failure message.
        for (String dir : new String[] {album, pictures + name, downloads + name, dcim + "/Screenshots", pictures + "/Screenshots"}) {
            assertTrue(dir, new File(dir).isDirectory());
        }
        // The audio path is only compared as text; its folder is not checked for existence.
        assertEquals(app.getExternalFilesDir("ringtones") + "/", app.getAudioPath());
    }
}
