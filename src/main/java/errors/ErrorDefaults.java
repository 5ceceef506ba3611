/*
 * Singleton with no members, reachable only through its static INSTANCE field.
 */
package errors;

public final class ErrorDefaults {
    public static final ErrorDefaults INSTANCE = new ErrorDefaults();

    private ErrorDefaults() {
    }
}
