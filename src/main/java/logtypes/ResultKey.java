/*
 * Keys for logging a result's status or its code, each with a lowercase log string.
 */
package logtypes;

public enum ResultKey {
    RESULT_STATUS("result_status"),
    RESULT_CODE("result_code");

    private final String logValue;

    ResultKey(String logValue) {
        this.logValue = logValue;
    }

    public String getLogValue() {
        return logValue;
    }
}
