/*
 * Lists header button positions, with RIGHT as the only one.
 */
package headerbutton;

public enum HeaderButtonPosition {
    RIGHT
}
