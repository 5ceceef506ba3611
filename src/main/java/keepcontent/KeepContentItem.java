package keepcontent;

import java.io.File;
import java.io.Serializable;

/** A photo kept in Keep: its file on this device once downloaded, and when it expires. */
public final class KeepContentItem implements Serializable {
    public final String filePath;
    public final long expiryTimeMillis;

    /** filePath is null until the photo is downloaded; an expiry time of 0 means it never expires. */
    public KeepContentItem(String filePath, long expiryTimeMillis) {
        this.filePath = filePath;
        this.expiryTimeMillis = expiryTimeMillis;
    }

    public boolean isDownloaded() {
        return filePath != null && new File(filePath).isFile();
    }

    public boolean isExpired() {
        return expiryTimeMillis > 0 && System.currentTimeMillis() >= expiryTimeMillis;
    }
}
