package logging;

/** The categories of the wallet's click logs. */
public enum LogCategory {
    CLIENT_ALL_ALL
}
