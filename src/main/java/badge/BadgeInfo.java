package badge;

/** A badge on a wallet service. */
public abstract class BadgeInfo {
    /** The service is new. */
    public static final class NewBadge extends BadgeInfo {
    }
}
