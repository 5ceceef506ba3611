/*
 * Badge kinds as nested subclasses, where NewBadge carries no data.
 */
package badge;

public abstract class BadgeInfo {
    public static final class NewBadge extends BadgeInfo {
    }
}
