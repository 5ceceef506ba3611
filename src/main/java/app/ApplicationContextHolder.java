package app;

import android.content.Context;

import jp.quatenex.line.androib.LineApplication;

/** The application context, for code that has no context at hand. */
public final class ApplicationContextHolder {
    private ApplicationContextHolder() {
    }

    public static Context get() {
        return LineApplication.AppHolder.get();
    }
}
