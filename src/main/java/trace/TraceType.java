package trace;

/** The performance traces of the pay screens. */
public enum TraceType {
    PAYMENT_CPM_TRACE
}
