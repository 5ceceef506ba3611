/*
 * Shows the given text as a short Snackbar on the anchor view. Each call to show makes a new
 * Snackbar.
 */
package notice;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class NoticeBar {
    private final View anchor;
    private final String text;

    public NoticeBar(View anchor, String text, Object icon, Object actionText, Object action, Object onDismiss, Object duration, int defaults) {
        this.anchor = anchor;
        this.text = text;
    }

    public void show() {
        Snackbar.make(anchor, text, Snackbar.LENGTH_SHORT).show();
    }
}
