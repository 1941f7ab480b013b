/*
 * Opens a local file in another app by mapping its extension to a MIME type and sending an
 * ACTION_VIEW intent. openFile(Context, File) picks a handler from the extension. Most handlers
 * delegate to the private openFile(Context, File, String, String), while the video and audio
 * handlers build their own intent. On API 24 and later, the file is exposed as a content URI from
 * the FileProvider with authority packageName + ".fileprovider", and read and write access is
 * granted to each matching app before launch. Older versions pass a file URI. startViewer turns a
 * missing handler into a toast.
 */
package com.nordeto.qingyue.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class OpenFileUtil {

    /**
     * These lists are filled by isVideo, isMusic and isPicture on their first call and are then
     * shared by every later call.
     */
    private static final ArrayList<String> VIDEO = new ArrayList<>();
    private static final ArrayList<String> MUSIC = new ArrayList<>();
    private static final ArrayList<String> PICTURE = new ArrayList<>();

    public static void openFile(Context context, File file) {
        String name = file.getName();
        // The last dot is used, so "a.tar.mp4" yields ".mp4" with the dot kept. Because index must
        // be greater than 0, a name without a dot or with only a leading dot, such as ".mp4",
        // opens nothing. So does any extension not listed below, and no message is shown.
        int index = name.lastIndexOf(".");
        if (index > 0) {
            String exName = name.substring(index);
            // All comparisons ignore case, so "Report.DOCX" goes to openWordFile.
            if (exName.equalsIgnoreCase(".PDF")) {
                openPdfFile(context, file);
            } else if (exName.equalsIgnoreCase(".doc") || exName.equalsIgnoreCase(".docx")) {
                openWordFile(context, file);
            } else if (exName.equalsIgnoreCase(".ppt") || exName.equalsIgnoreCase(".pptx")) {
                openPptFile(context, file);
            } else if (exName.equalsIgnoreCase(".xls") || exName.equalsIgnoreCase(".xlsx")) {
                openExcelFile(context, file);
            } else if (isVideo(exName)) {
                openVideoFile(context, file);
            } else if (isMusic(exName)) {
                openAudioFile(context, file);
            } else if (isPicture(exName)) {
                openImageFile(context, file);
            } else if (exName.equalsIgnoreCase(".txt")) {
                openTextFile(context, file);
            }
        }
    }

    public static void openAllFile(Context context, File file) {
        openFile(context, file, "*/*", null);
    }

    public static void openVideoFile(Context context, File file) {
        Intent intent = new Intent();
        // Unlike the private openFile, this sets no FLAG_ACTIVITY_NEW_TASK, so the caller's
        // context needs to be an Activity for startActivity to succeed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setAction(Intent.ACTION_VIEW);
        intent.putExtra("oneshot", 0);
        intent.putExtra("configchange", 0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // getUriForFile throws IllegalArgumentException for a file outside the provider's
            // configured paths, and nothing here catches it.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            intent.setDataAndType(uri, "video/*");
            // The grant has to follow setDataAndType, because grantUriPermission resolves
            // activities from this intent's data and type.
            grantUriPermission(context, uri, intent);
        } else {
            intent.setDataAndType(Uri.fromFile(file), "video/*");
        }
        startViewer(context, intent);
    }

    public static void openAudioFile(Context context, File file) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setAction(Intent.ACTION_VIEW);
        intent.putExtra("oneshot", 0);
        intent.putExtra("configchange", 0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            intent.setDataAndType(uri, "audio/*");
            grantUriPermission(context, uri, intent);
        } else {
            intent.setDataAndType(Uri.fromFile(file), "audio/*");
        }
        startViewer(context, intent);
    }

    public static void openImageFile(Context context, File file) {
        openFile(context, file, "image/*", Intent.CATEGORY_DEFAULT);
    }

    public static void openPptFile(Context context, File file) {
        openFile(context, file, "application/vnd.ms-powerpoint", Intent.CATEGORY_DEFAULT);
    }

    public static void openExcelFile(Context context, File file) {
        openFile(context, file, "application/vnd.ms-excel", Intent.CATEGORY_DEFAULT);
    }

    public static void openWordFile(Context context, File file) {
        openFile(context, file, "application/msword", Intent.CATEGORY_DEFAULT);
    }

    public static void openTextFile(Context context, File file) {
        openFile(context, file, "text/plain", Intent.CATEGORY_DEFAULT);
    }

    public static void openPdfFile(Context context, File file) {
        openFile(context, file, "application/pdf", Intent.CATEGORY_DEFAULT);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK allows the viewer to be started from a non-Activity context.
     */
    private static void openFile(Context context, File file, String type, String category) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        // openAllFile passes a null category, which skips this step; the other callers add
        // CATEGORY_DEFAULT.
        if (!TextUtils.isEmpty(category)) {
            intent.addCategory(category);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            intent.setDataAndType(uri, type);
            grantUriPermission(context, uri, intent);
        } else {
            intent.setDataAndType(Uri.fromFile(file), type);
        }
        startViewer(context, intent);
    }

    /**
     * A file type that no installed app takes shows a toast instead of crashing.
     */
    private static void startViewer(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "没有可以打开此文件的应用", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Grants read and write access on the URI to the package of every activity that resolves this
     * intent. When none resolves, nothing is granted, and the ActivityNotFoundException from
     * startViewer becomes a toast.
     */
    private static void grantUriPermission(Context context, Uri uri, Intent intent) {
        List<ResolveInfo> resolveInfoList = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resolveInfoList) {
            context.grantUriPermission(resolveInfo.activityInfo.packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
    }

    /**
     * Compares the extension case-insensitively against each entry, so ".MP4" returns true.
     */
    private static boolean isVideo(String exName) {
        if (VIDEO.isEmpty()) {
            VIDEO.add(".avi");
            VIDEO.add(".mov");
            VIDEO.add(".rmvb");
            VIDEO.add(".rm");
            VIDEO.add(".flv");
            VIDEO.add(".mp4");
            VIDEO.add(".3gp");
        }
        for (String s : VIDEO) {
            if (s.equalsIgnoreCase(exName)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isMusic(String exName) {
        if (MUSIC.isEmpty()) {
            MUSIC.add(".mpeg");
            MUSIC.add(".mp3");
            MUSIC.add(".mpeg-4");
            MUSIC.add(".midi");
            MUSIC.add(".wma");
            MUSIC.add(".flac");
            MUSIC.add(".m4a");
            MUSIC.add(".mid");
            MUSIC.add(".xmf");
            MUSIC.add(".ogg");
            MUSIC.add(".wav");
        }
        for (String s : MUSIC) {
            if (s.equalsIgnoreCase(exName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reached only for extensions that matched neither the video list nor the audio list.
     */
    private static boolean isPicture(String exName) {
        if (PICTURE.isEmpty()) {
            PICTURE.add(".gif");
            PICTURE.add(".png");
            PICTURE.add(".jpg");
            PICTURE.add(".jpeg");
            PICTURE.add(".webp");
            PICTURE.add(".bmp");
        }
        for (String s : PICTURE) {
            if (s.equalsIgnoreCase(exName)) {
                return true;
            }
        }
        return false;
    }

}
