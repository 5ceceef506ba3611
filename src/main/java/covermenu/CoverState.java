package covermenu;

/** The profile's cover. */
public final class CoverState {
    public final boolean isDefaultCover;

    public CoverState(boolean isDefaultCover) {
        this.isDefaultCover = isDefaultCover;
    }
}
