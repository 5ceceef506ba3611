/*
 * Lists the three stages of loading that ProfileDeco.contentStates records for each content key.
 */
package decomodel;

public enum ContentLoadState {
    LOADING,
    LOADED,
    FAILED
}
