/*
 * Step enumeration with the single value AFTER_FETCH_OP_STEP.
 */
package trace;

public enum Step {
    AFTER_FETCH_OP_STEP
}
