// Stand-in for the RxHttp library, which no registry serves here: holds the cache settings.
package rxhttp;

import java.io.File;

import rxhttp.wrapper.cahce.CacheMode;

/** Global RxHttp cache settings. */
public final class RxHttpPlugins {
    private static File cacheDir;
    private static long cacheMaxSize;
    private static CacheMode cacheMode;
    private static String[] excludeCacheKeys = new String[0];

    private RxHttpPlugins() {
    }

    /** Sets the cache folder, its maximum size in bytes and the default cache mode. */
    public static void setCache(File dir, long maxSize, CacheMode mode) {
        cacheDir = dir;
        cacheMaxSize = maxSize;
        cacheMode = mode;
    }

    /** Sets the query keys left out of cache keys. */
    public static void setExcludeCacheKeys(String... keys) {
        excludeCacheKeys = keys;
    }
}
