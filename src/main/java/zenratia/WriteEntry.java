/*
 * Immutable write-menu entry: a title and an icon resource, plus the Intent that
 * WriteEntryClickListener starts for a result when the row is tapped.
 */
package zenratia;

import android.content.Intent;

public final class WriteEntry {
    public final String title;
    public final int iconRes;
    public final Intent intent;

    public WriteEntry(String title, int iconRes, Intent intent) {
        this.title = title;
        this.iconRes = iconRes;
        this.intent = intent;
    }
}
