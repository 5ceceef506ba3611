package bindstate;

/** The state of the list a row is bound in: whether the list is being edited. */
public final class BindState {
    public final boolean editing;

    public BindState(boolean editing) {
        this.editing = editing;
    }
}
