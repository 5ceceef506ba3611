/*
 * Tracking area enumeration with the single value BUTTONDECK.
 */
package tracking;

public enum TrackingArea {
    BUTTONDECK
}
