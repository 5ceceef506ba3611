/*
 * Trace names for two payment SDKs, each with the log string that getLogValue returns for it.
 */
package logtypes;

public enum SdkTrace {
    PAYMENT_CTBC_SDK_TRACE("payment_ctbc_sdk"),
    PAYMENT_TSB_SDK_TRACE("payment_tsb_sdk");

    private final String logValue;

    SdkTrace(String logValue) {
        this.logValue = logValue;
    }

    public String getLogValue() {
        return logValue;
    }
}
