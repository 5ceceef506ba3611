package bindstate;

/** The state of the list a row is bound in. */
public final class BindState {
    public final boolean editing;

    public BindState(boolean editing) {
        this.editing = editing;
    }
}
