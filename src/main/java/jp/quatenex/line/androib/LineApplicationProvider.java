/*
 * Returns the application for any context by delegating to the Holder cast.
 */
package jp.quatenex.line.androib;

import android.content.Context;

public final class LineApplicationProvider {
    private LineApplicationProvider() {
    }

    public static LineApplication from(Context context) {
        return LineApplication.Holder.get(context);
    }
}
