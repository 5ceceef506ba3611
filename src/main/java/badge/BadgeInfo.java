package badge;

/** A badge on a wallet service. */
public abstract class BadgeInfo {
    public static final class NewBadge extends BadgeInfo {
    }
}
