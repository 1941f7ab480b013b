// Stand-in for the RxHttp library, which no registry serves here: holds the shared client and debug flags.
package rxhttp.wrapper.param;

import okhttp3.OkHttpClient;

/** Global RxHttp settings. */
public final class RxHttp {
    private static OkHttpClient client;
    private static boolean debug;
    private static boolean segmentPrint;

    private RxHttp() {
    }

    /** Sets the client every request uses. */
    public static void init(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    /** Turns request logging on or off; segmentPrint splits long log lines. */
    public static void setDebug(boolean debug, boolean segmentPrint) {
        RxHttp.debug = debug;
        RxHttp.segmentPrint = segmentPrint;
    }
}
