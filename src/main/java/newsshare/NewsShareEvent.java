package newsshare;

/** A click on a news row link: how the row was referred and when it was clicked (UTC). */
public final class NewsShareEvent {
    public final String originReferralType;
    public final String clickDateTime;

    public NewsShareEvent(String originReferralType, String clickDateTime) {
        this.originReferralType = originReferralType;
        this.clickDateTime = clickDateTime;
    }
}
