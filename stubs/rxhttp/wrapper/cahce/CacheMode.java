// Stand-in for the RxHttp library, which no registry serves here: the cache modes the app uses.
package rxhttp.wrapper.cahce;

/** How a request uses the cache. */
public enum CacheMode {
    /** Asks the network first and reads the cache only if that fails. */
    REQUEST_NETWORK_FAILED_READ_CACHE
}
