package covermenu;

/** The profile's cover: the default one, or one the user set. */
public final class CoverState {
    public final boolean isDefaultCover;

    public CoverState(boolean isDefaultCover) {
        this.isDefaultCover = isDefaultCover;
    }
}
