/*
 * Immutable holder of a maximum count; nothing here checks its range.
 */
package limits;

public final class CountLimit {
    public final int maxCount;

    public CountLimit(int maxCount) {
        this.maxCount = maxCount;
    }
}
