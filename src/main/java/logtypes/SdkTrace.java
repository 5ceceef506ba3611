package logtypes;

/** The bank SDKs' traces in the performance log. */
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
