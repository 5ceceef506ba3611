package limits;

/** The most items a picker lets the user select. */
public final class CountLimit {
    public final int maxCount;

    public CountLimit(int maxCount) {
        this.maxCount = maxCount;
    }
}
