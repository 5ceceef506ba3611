package decomodel;

/** Where the loading of a decoration's content stands. */
public enum ContentLoadState {
    LOADING,
    LOADED,
    FAILED
}
