/*
 * Configures RxHttp at app start. It builds an OkHttp client with a file-backed cookie store and
 * 10-second connect, read and write timeouts, turns on debug mode, and sets up a response cache of
 * 100000 in the external cache directory that is read when a network request fails. Requests whose
 * URL carries the "time" key are not cached.
 */
package com.nordeto.qingyue.util;

import android.app.Application;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cahce.CacheMode;
import rxhttp.wrapper.cookie.CookieStore;
import rxhttp.wrapper.param.RxHttp;

public class RxHttpManager {
    public static void init(Application app) {
        //cookie保存路径
        File cookieFile = new File(app.getExternalCacheDir(), "RxHttpCookie");
        RxHttp.init(new OkHttpClient.Builder()
                .cookieJar(new CookieStore(cookieFile))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build());

        //是否开启调试
        RxHttp.setDebug(true, true);

        //设置缓存路径、最大缓存大小及缓存模式
        RxHttpPlugins.setCache(new File(app.getExternalCacheDir(), "RxHttpCache"), 100000, CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);

        //设置某些请求需要排除的缓存key，如果请求url带下面的key,则不会缓存
        RxHttpPlugins.setExcludeCacheKeys("time");
    }


    /**
     * A separate client with default settings, built when the class loads; it has none of the
     * cookies, timeouts or cache set in init.
     */
    public static OkHttpClient simpleClient =new OkHttpClient.Builder().build();
}
