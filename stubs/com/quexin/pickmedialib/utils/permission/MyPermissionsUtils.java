// Stand-in for the pickmedialib library, which no registry serves here: sends the user to the
// system screen where a missing permission is granted.
package com.quexin.pickmedialib.utils.permission;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

import com.hjq.permissions.XXPermissions;

/** Permission requests that go through the system settings screens. */
public final class MyPermissionsUtils {
    /** Request code of the settings screen; the caller's onActivityResult sees it on return. */
    public static final int REQUEST_CODE_TURN = 1024;

    private MyPermissionsUtils() {
    }

    /** Told whether the permissions are already granted. */
    public interface HavePermissionListener {
        void havePermission();

        void noPermission();
    }

    /**
     * Calls havePermission() if every permission is granted. Otherwise shows the reason and opens
     * the settings screen for the first missing one; nothing is called back then, the result comes
     * to the activity's onActivityResult with REQUEST_CODE_TURN.
     */
    public static void requestPermissionsTurn(Activity activity, String reason,
                                              HavePermissionListener listener, String... permissions) {
        for (String permission : permissions) {
            if (!XXPermissions.isGranted(activity, permission)) {
                Toast.makeText(activity, reason, Toast.LENGTH_SHORT).show();
                String action = "android.permission.MANAGE_EXTERNAL_STORAGE".equals(permission)
                        ? Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                        : Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
                Intent intent = new Intent(action, Uri.parse("package:" + activity.getPackageName()));
                activity.startActivityForResult(intent, REQUEST_CODE_TURN);
                return;
            }
        }
        listener.havePermission();
    }
}
