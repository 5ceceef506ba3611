/*
 * Pairs a recipient mid with a result. toString gives "mid=RESULT", such as "u1=FAILED", and
 * MessageStore joins these into recipient_statuses.
 */
package messagemodel;

/** Whether a message reached one recipient. */
public final class RecipientStatus {
    public final String mid;
    public final Result result;

    public RecipientStatus(String mid, Result result) {
        this.mid = mid;
        this.result = result;
    }

    @Override
    public String toString() {
        return mid + "=" + result;
    }

    public enum Result {
        SUCCESS,
        FAILED
    }
}
