// Stand-in for the RxHttp library, which no registry serves here: takes the shared client and
// debug flags. The app sends no request through RxHttp, so nothing would read them, and they are
// not kept.
package rxhttp.wrapper.param;

import okhttp3.OkHttpClient;

/** Global RxHttp settings. */
public final class RxHttp {

    private RxHttp() {
    }

    /** Would set the client every request uses. */
    public static void init(OkHttpClient okHttpClient) {
    }

    /** Would turn request logging on or off; segmentPrint splits long log lines. */
    public static void setDebug(boolean debug, boolean segmentPrint) {
    }
}
