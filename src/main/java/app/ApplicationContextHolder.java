/*
 * Static access to the Context that the application's AppHolder returns.
 */
package app;

import android.content.Context;

import jp.quatenex.line.androib.LineApplication;

public final class ApplicationContextHolder {
    private ApplicationContextHolder() {
    }

    public static Context get() {
        return LineApplication.AppHolder.get();
    }
}
