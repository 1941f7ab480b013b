/*
 * Holds the one Application instance in a static field so any code can reach it through
 * getContext. onCreate sets up the database library, swipe-back manager, HTTP helper and analytics
 * pre-init, then opens the app database through SQLdm. attachBaseContext installs MultiDex before
 * onCreate runs. The remaining methods build storage paths: an album folder under internal files,
 * and picture, movie, download and screenshot folders under public external storage, most of them
 * creating the folder before returning its path.
 */
package com.nordeto.qingyue;

import android.app.Application;
import android.content.Context;
import android.os.Environment;

import androidx.multidex.MultiDex;

import com.nordeto.qingyue.ad.AdConfig;
import com.nordeto.qingyue.util.RxHttpManager;
import com.nordeto.qingyue.util.SQLdm;
import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;
import com.quexin.pickmedialib.FileUtils;
import com.umeng.commonsdk.UMConfigure;

import java.io.File;

import org.litepal.LitePal;

public class App extends Application {
    private static App context;

    public static App getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the initializers run, since openDatabase below is passed this field and
        // getAlbumDir dereferences it.
        context = this;
        LitePal.initialize(this);
        QMUISwipeBackActivityManager.init(this);
        RxHttpManager.init(this);
        UMConfigure.preInit(this, AdConfig.UmengId, getString(R.string.channel));
        //初始化数据库
        SQLdm dm = new SQLdm();
        dm.openDatabase(context);

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex has to be installed here, before onCreate, so classes in secondary dex files
        // can be loaded.
        MultiDex.install(this);
    }
    /**
     * 获取相簿目录
     *
     * @return path
     */
    public static String getAlbumDir() {
        // The path ends with a slash, as in filesDir/album/, so callers can append a file name
        // directly; mkdirs also creates any missing parent folders.
        String path = context.getFilesDir() + "/album/";
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return path;
    }

    public String getImgPath() {
        // The folder is Pictures/app name; the result of createFolder is only printed, so the path
        // is returned whether or not creation succeeded.
        String dirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/" + getText(R.string.app_name);
        System.out.println(FileUtils.createFolder(dirPath));
        return dirPath;
    }

    public String getVideoPath() {
        String dirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getAbsolutePath() + "/" + getText(R.string.app_name);
        System.out.println(FileUtils.createFolder(dirPath));
        return dirPath;
    }

    public String getDownloadPath() {
        String dirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/" + getText(R.string.app_name);
        System.out.println(FileUtils.createFolder(dirPath));
        return dirPath;
    }

    /**
     * deviceType 1 selects DCIM/Screenshots; any other value selects Pictures/Screenshots.
     */
    public String getSystemScreenshotPath(int deviceType) {
        String directoryType = Environment.DIRECTORY_PICTURES;
        if (deviceType == 1) {
            directoryType = Environment.DIRECTORY_DCIM;
        }
        String dirPath = Environment.getExternalStoragePublicDirectory(directoryType).getAbsolutePath() + "/Screenshots";
        System.out.println("getSystemScreenshotPath: " + dirPath);
        FileUtils.createFolder(dirPath);
        return dirPath;
    }

    public String getAudioPath() {
        // Unlike the other path methods, this points into app-specific external storage and ends
        // with a slash.
        return this.getExternalFilesDir("ringtones").getPath() + "/";
    }
}
