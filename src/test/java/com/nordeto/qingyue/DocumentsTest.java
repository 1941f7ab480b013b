/*
 * Tests the home file buttons end to end under Robolectric. setUp builds a small tree under
 * external storage and grants all-files access through AppOps. open taps a home button and builds
 * the CheckFileActivity it starts, and listed waits for the scan, lays the list out and returns
 * the sorted file names. ShadowQbSdk takes the reader's place, so a row tap only records the path
 * it would open. The tests cover each file kind, the empty layout, the permission request and
 * reload, and opening a row.
 */
package com.nordeto.qingyue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordeto.qingyue.activty.CheckFileActivity;
import com.nordeto.qingyue.adapter.CheckFileAdapter;
import com.nordeto.qingyue.entity.DocumentModel;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.ValueCallback;

import java.io.File;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/** A home button lists the files of its kind on the device; a tap on a row opens it in the TBS reader. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DocumentsTest.ShadowQbSdk.class, instrumentedPackages = {"com.umeng", "com.tencent.smtt.sdk"})
public class DocumentsTest {

    /** Records the file handed to the TBS reader. */
    @Implements(QbSdk.class)
    public static class ShadowQbSdk {
        /**
         * Static, so setUp resets it before each test.
         */
        static String lastPath;

        @Implementation
        protected static int openFileReader(Context c, String path, HashMap<String, String> params, ValueCallback<String> cb) {
            lastPath = path;
            return 0;
        }
    }

    private File root;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshState();
        ShadowQbSdk.lastPath = null;
        root = Environment.getExternalStorageDirectory();
        assertTrue(new File(root, "b").mkdirs());
        // There are four files: a.doc, b/c.doc, d.docx and e.pdf. The document button must match
        // a.doc and c.doc but not d.docx, so the match is on the exact extension.
        for (String name : new String[] {"a.doc", "b/c.doc", "d.docx", "e.pdf"}) {
            assertTrue(new File(root, name).createNewFile());
        }
        // All-files access is granted by default; the permission test denies it first.
        allFilesAccess(AppOpsManager.MODE_ALLOWED);
    }

    private static void allFilesAccess(int mode) {
        Context app = RuntimeEnvironment.getApplication();
        // Sets the app op tied to MANAGE_EXTERNAL_STORAGE for this app's uid and package;
        // MODE_ALLOWED grants it and MODE_ERRORED denies it.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(
                AppOpsManager.permissionToOp(Manifest.permission.MANAGE_EXTERNAL_STORAGE),
                app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    /** Taps a home button and starts the screen it asks for. */
    private CheckFileActivity open(int button) {
        // One MainActivity serves every open call in a test, as when the user returns home and
        // taps another button.
        if (main == null) {
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
        }
        Intent next = TestSupport.startedByTap(main, button);
        assertEquals(CheckFileActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(CheckFileActivity.class, next).setup().get();
    }

    /** Waits until the scan's result is in the adapter, lays the list out and gives the file names. */
    private static List<String> listed(CheckFileActivity screen) throws Exception {
        Field found = CheckFileActivity.class.getDeclaredField("dataList");
        found.setAccessible(true);
        RecyclerView list = screen.findViewById(R.id.list);
        CheckFileAdapter adapter = (CheckFileAdapter) list.getAdapter();
        TestSupport.idleUntil(() -> {
            try {
                // The scan is done once the adapter holds the very list object in dataList;
                // identity, not equal contents, is compared.
                return adapter.getData() == found.get(screen);
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        // Without a measure and layout, the RecyclerView creates no child views and getChildCount
        // stays 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // Sorted because the scan order follows the file system.
        return adapter.getData().stream().map(DocumentModel::getTitle).sorted().collect(Collectors.toList());
    }

    @Test
    public void documentsButtonListsExactlyTheDocFilesUnderStorage() throws Exception {
        CheckFileActivity screen = open(R.id.qib1);
        assertEquals(List.of("a.doc", "c.doc"), listed(screen));
        assertEquals("文档", ((TextView) screen.findViewById(R.id.checkall)).getText().toString());
        RecyclerView list = screen.findViewById(R.id.list);
        assertEquals(2, list.getChildCount());
    }

    @Test
    public void eachKindListsOnlyItsExtensionAndNoMatchShowsTheEmptyLayout() throws Exception {
        CheckFileActivity pdf = open(R.id.qib3);
        assertEquals(List.of("e.pdf"), listed(pdf));
        assertEquals("便携文档", ((TextView) pdf.findViewById(R.id.checkall)).getText().toString());

        CheckFileActivity slides = open(R.id.qib2);
        assertEquals(List.of(), listed(slides));
        RecyclerView list = slides.findViewById(R.id.list);
        // qib2 matches none of the four files, so the adapter shows its empty layout as the only
        // child.
        assertEquals(1, list.getChildCount());
        assertEquals("没有找到文件", ((TextView) ((ViewGroup) list.getChildAt(0)).getChildAt(0)).getText().toString());
    }

    @Test
    public void withoutPermissionAsksForAllFilesAccessAndLoadsOnceGrantedThere() throws Exception {
        allFilesAccess(AppOpsManager.MODE_ERRORED);
        CheckFileActivity screen = open(R.id.qib1);
        QMUIEmptyView empty = screen.findViewById(R.id.empty_view);
        assertTrue(empty.isShowing());
        assertEquals("未授予储存权限，无法获取本地数据", ((TextView) empty.findViewById(R.id.empty_view_detail)).getText().toString());
        TextView grant = empty.findViewById(R.id.empty_view_button);
        assertEquals("去授权", grant.getText().toString());

        // The grant button starts the settings screen for a result, with this app's package as the
        // data URI.
        grant.performClick();
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, asked.intent.getAction());
        assertEquals("package:com.nordeto.qingyue", asked.intent.getDataString());

        allFilesAccess(AppOpsManager.MODE_ALLOWED);
        // Access is granted before the result comes back, so the scan that runs on the returning
        // result finds the two .doc files and the empty view hides.
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, null);
        assertEquals(List.of("a.doc", "c.doc"), listed(screen));
        assertFalse(empty.isShowing());
    }

    @Test
    public void tappingARowOpensThatFileInTheReader() throws Exception {
        CheckFileActivity screen = open(R.id.qib1);
        listed(screen);
        // The adapter keeps scan order, so child 1 may be either file; the expected path is picked
        // from the name shown.
        View second = ((RecyclerView) screen.findViewById(R.id.list)).getChildAt(1);
        String name = ((TextView) second.findViewById(R.id.name)).getText().toString();
        second.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // a.doc sits at the root and c.doc under b, so a name of "c.doc" expects root +
        // "/b/c.doc".
        assertEquals(new File(root, name.equals("a.doc") ? "a.doc" : "b/c.doc").getPath(), ShadowQbSdk.lastPath);
    }
}
