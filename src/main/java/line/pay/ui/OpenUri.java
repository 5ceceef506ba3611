package line.pay.ui;

import android.net.Uri;

/** A PayEvent. */
public final class OpenUri extends PayEvent {
    public final Uri uri;

    public OpenUri(Uri uri) {
        this.uri = uri;
    }
}
