/*
 * The processing steps whose durations ProcessingTimeDao records, stored under their constant
 * names.
 */
package metric;

public enum ProcessingStep {
    GROUP_CALL_SETUP
}
