/*
 * Immutable flag telling whether the cover is the default one.
 */
package covermenu;

public final class CoverState {
    public final boolean isDefaultCover;

    public CoverState(boolean isDefaultCover) {
        this.isDefaultCover = isDefaultCover;
    }
}
