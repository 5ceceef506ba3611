/*
 * The two view modes, focus and grid.
 */
package viewmode;

public enum ViewMode {
    FOCUS, GRID
}
