package viewmode;

/** How a group video call lays out its videos. */
public enum ViewMode {
    FOCUS, GRID
}
