/*
 * Enum with a single constant, OPERATION, and no other data.
 */
package protocol;

public enum ServiceMethod {
    OPERATION
}
