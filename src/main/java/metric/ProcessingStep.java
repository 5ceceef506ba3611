package metric;

/** A step of the app whose processing time is measured; stored by its name. */
public enum ProcessingStep {
    GROUP_CALL_SETUP
}
