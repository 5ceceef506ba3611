/*
 * Log keys with their log strings; getLogValue maps PAY_PERFORMANCE to "pay_performance".
 */
package logtypes;

public enum LogKey {
    PAY_PERFORMANCE("pay_performance");

    private final String logValue;

    LogKey(String logValue) {
        this.logValue = logValue;
    }

    public String getLogValue() {
        return logValue;
    }
}
