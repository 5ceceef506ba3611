package pickeroptions;

/** The kinds of media a picker lists. */
public enum MediaType {
    IMAGE,
    VIDEO,
    ALL
}
