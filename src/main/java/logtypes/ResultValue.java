package logtypes;

/** The result statuses of a performance log. */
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
