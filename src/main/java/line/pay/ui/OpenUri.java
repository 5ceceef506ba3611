package line.pay.ui;

import android.net.Uri;

/** A PayEvent: a page to open in the browser. */
public final class OpenUri extends PayEvent {
    public final Uri uri;

    public OpenUri(Uri uri) {
        this.uri = uri;
    }
}
