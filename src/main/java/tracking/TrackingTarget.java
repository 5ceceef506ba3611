package tracking;

/** The controls whose clicks are logged. */
public enum TrackingTarget {
    PAY
}
