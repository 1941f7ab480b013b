/*
 * Sets up and uses the QbSdk X5 engine for viewing files. initTbs starts X5 environment setup and
 * allows the core to download without Wi-Fi. Once the view side reports that X5 loaded, it applies
 * two class-loading settings. openFile applies the same two settings before each openFileReader
 * call and ignores the reader's callback value.
 */
package com.nordeto.qingyue.util;

import android.content.Context;
import android.util.Log;

import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.ValueCallback;

import java.util.HashMap;

public class TbsUtil {
    public static void openFile(Context mContext, String path) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);
        QbSdk.openFileReader(mContext, path, null, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {

            }
        });
    }

    //初始化 QBSdk
    public static void initTbs(Context mContext) {
        //x5内核初始化接口
        QbSdk.initX5Environment(mContext, new QbSdk.PreInitCallback() {

            @Override
            public void onViewInitFinished(boolean x5Loaded) {
                // x5內核初始化完成的回调，为true表示x5内核加载成功，否则表示x5内核加载失败，会自动切换到系统内核。
                Log.d("TAG", "onViewInitFinished TBS加载结果: " + x5Loaded);
                // The settings are applied only when X5 loaded; if it did not, nothing is set
                // here.
                if (x5Loaded) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("use_speedy_classloader", true);
                    map.put("use_dexloader_service", true);
                    QbSdk.initTbsSettings(map);
                }
            }

            @Override
            public void onCoreInitFinished() {
            }
        });
        // 允许在非wifi网络下下载tbs内核
        QbSdk.setDownloadWithoutWifi(true);
    }

}
