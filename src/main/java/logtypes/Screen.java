package logtypes;

/** The pay screens' parts that log button clicks. */
public enum Screen {
    EINVOICE,
    MYMEMBERSHIP
}
