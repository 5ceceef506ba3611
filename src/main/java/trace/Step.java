package trace;

/** The steps a payment trace marks. */
public enum Step {
    AFTER_FETCH_OP_STEP
}
