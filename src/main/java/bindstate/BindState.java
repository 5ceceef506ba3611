/*
 * Carries whether binding happens in editing mode, fixed once made.
 */
package bindstate;

public final class BindState {
    public final boolean editing;

    public BindState(boolean editing) {
        this.editing = editing;
    }
}
