package metric;

/** A step of the app whose processing time is measured. */
public enum ProcessingStep {
    GROUP_CALL_SETUP
}
