/*
 * One history record: when it was last used in milliseconds, its melderel and package ids, a
 * keyword that may be null, and a paid flag. The fields match the melderel_history columns.
 */
package sticonhistory;

/** A used sticon of the history. */
public final class MelderelHistoryData {
    public final long lastUsedInMillis;
    public final String melderelId;
    public final String packageId;
    public final String keyword;
    public final boolean isPaid;

    public MelderelHistoryData(long lastUsedInMillis, String melderelId, String packageId, String keyword, boolean isPaid) {
        this.lastUsedInMillis = lastUsedInMillis;
        this.melderelId = melderelId;
        this.packageId = packageId;
        this.keyword = keyword;
        this.isPaid = isPaid;
    }
}
