package syncpriority;

/** How soon a refresh from the server is wanted. */
public enum RefreshPriority {
    NORMAL,
    HIGH
}
