package logtypes;

/** What a logged pay button does. */
public enum Event {
    ADD,
    DELETE
}
