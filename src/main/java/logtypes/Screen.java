package logtypes;

/**
 * Screens a logged button can belong to: EINVOICE or MYMEMBERSHIP.
 */
public enum Screen {
    EINVOICE,
    MYMEMBERSHIP
}
