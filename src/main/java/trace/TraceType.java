/*
 * Trace type enumeration with the single value PAYMENT_CPM_TRACE.
 */
package trace;

public enum TraceType {
    PAYMENT_CPM_TRACE
}
