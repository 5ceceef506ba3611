/*
 * A sticker pack's version string with its list of item strings; it keeps the given list rather
 * than a copy.
 */
package premiummodel;

import java.util.ArrayList;

public final class PackInfo {
    public final String version;
    public final ArrayList<String> items;

    public PackInfo(String version, ArrayList<String> items) {
        this.version = version;
        this.items = items;
    }
}
