/*
 * Wraps a log name string in its own immutable type.
 */
package perflog;

public final class LogName {
    public final String value;

    public LogName(String value) {
        this.value = value;
    }
}
