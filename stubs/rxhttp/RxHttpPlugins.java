// Stand-in for the RxHttp library, which no registry serves here: takes the cache settings. The
// app sends no request through RxHttp, so nothing would read them, and they are not kept.
package rxhttp;

import java.io.File;

import rxhttp.wrapper.cahce.CacheMode;

/** Global RxHttp cache settings. */
public final class RxHttpPlugins {

    private RxHttpPlugins() {
    }

    /** Would set the cache folder, its maximum size in bytes and the default cache mode. */
    public static void setCache(File dir, long maxSize, CacheMode mode) {
    }

    /** Would set the query keys left out of cache keys. */
    public static void setExcludeCacheKeys(String... keys) {
    }
}
