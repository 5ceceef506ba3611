/*
 * Serializable record of a kept photo's local file path and its expiry time in epoch milliseconds,
 * with checks for whether the file exists and whether the photo has expired.
 */
package keepcontent;

import java.io.File;
import java.io.Serializable;

/** A photo kept in Keep. */
public final class KeepContentItem implements Serializable {
    public final String filePath;
    public final long expiryTimeMillis;

    public KeepContentItem(String filePath, long expiryTimeMillis) {
        this.filePath = filePath;
        this.expiryTimeMillis = expiryTimeMillis;
    }

    public boolean isDownloaded() {
        // The file system is checked on each call, and a null path or a directory counts as not
        // downloaded.
        return filePath != null && new File(filePath).isFile();
    }

    public boolean isExpired() {
        // An expiry of 0 or less means the photo never expires; otherwise expiry 1000, for
        // example, counts as expired from currentTimeMillis 1000 onwards.
        return expiryTimeMillis > 0 && System.currentTimeMillis() >= expiryTimeMillis;
    }
}
