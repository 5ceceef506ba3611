package headerbutton;

/** Where a button sits in a screen's header. */
public enum HeaderButtonPosition {
    RIGHT
}
