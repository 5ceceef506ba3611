package perflog;

/** The name of a performance log. */
public final class LogName {
    public final String value;

    public LogName(String value) {
        this.value = value;
    }
}
