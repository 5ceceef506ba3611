/*
 * Immutable record of one share click, holding its origin referral type and click date-time as
 * strings.
 */
package newsshare;

public final class NewsShareEvent {
    public final String originReferralType;
    public final String clickDateTime;

    public NewsShareEvent(String originReferralType, String clickDateTime) {
        this.originReferralType = originReferralType;
        this.clickDateTime = clickDateTime;
    }
}
