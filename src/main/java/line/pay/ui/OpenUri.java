/*
 * PayEvent carrying the Uri to open, stored exactly as given.
 */
package line.pay.ui;

import android.net.Uri;

public final class OpenUri extends PayEvent {
    public final Uri uri;

    public OpenUri(Uri uri) {
        this.uri = uri;
    }
}
