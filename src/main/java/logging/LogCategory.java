package logging;

/**
 * A log category enum whose one constant is CLIENT_ALL_ALL.
 */
public enum LogCategory {
    CLIENT_ALL_ALL
}
