package tracking;

/** The parts of a pay screen where clicks are logged. */
public enum TrackingArea {
    BUTTONDECK
}
