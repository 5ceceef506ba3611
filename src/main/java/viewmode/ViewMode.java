package viewmode;

/** How a group video call lays out its videos: one speaker large, or all in a grid. */
public enum ViewMode {
    FOCUS, GRID
}
