/*
 * Writes reports to the Android log, tagged with the category's name.
 */
package reporting;

import android.content.Context;
import android.util.Log;

import logcategory.LogCategory;

/** Error reports of a part of the app. */
public final class ErrorReporters {
    public final LogCategory category;

    private ErrorReporters(LogCategory category) {
        this.category = category;
    }

    public static ErrorReporters of(Context context, LogCategory category) {
        return new ErrorReporters(category);
    }

    public void report(LogCategory.Level level, String message) {
        // ERROR maps to Log.ERROR; every other level, including null, is written at Log.WARN.
        Log.println(level == LogCategory.Level.ERROR ? Log.ERROR : Log.WARN, category.name(), message);
    }
}
