// Stand-in for LitePal, which no registry serves here: reads model rows from the database that
// assets/litepal.xml names.
package org.litepal;

import android.content.Context;

/** Entry point for queries. */
public final class LitePal {
    static Context context;

    private LitePal() {
    }

    /** Keeps the context; the database is opened only when a query runs. */
    public static void initialize(Context context) {
        LitePal.context = context;
    }

    /** Starts a query that returns at most count rows. */
    public static FluentQuery limit(int count) {
        return new FluentQuery(count);
    }
}
