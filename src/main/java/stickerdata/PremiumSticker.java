/*
 * A premium sticker identified by its tid and pid pair.
 */
package stickerdata;

public final class PremiumSticker {
    public final String tid;
    public final String pid;

    public PremiumSticker(String tid, String pid) {
        this.tid = tid;
        this.pid = pid;
    }
}
