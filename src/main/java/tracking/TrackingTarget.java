/*
 * Tracking target enumeration with the single value PAY.
 */
package tracking;

public enum TrackingTarget {
    PAY
}
