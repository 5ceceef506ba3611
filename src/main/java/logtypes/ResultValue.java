/*
 * The two result values, success and fail, with the strings that getLogValue returns for them.
 */
package logtypes;

public enum ResultValue {
    SUCCESS("success"),
    FAIL("fail");

    private final String logValue;

    ResultValue(String logValue) {
        this.logValue = logValue;
    }

    public String getLogValue() {
        return logValue;
    }
}
