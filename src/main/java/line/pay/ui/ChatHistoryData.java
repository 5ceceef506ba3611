/*
 * Immutable PayEvent with enabled and checked flags, a carrier id, a nullable carrier type and a
 * title; PayHost sends it with both flags true when an e-invoice carrier is added.
 */
package line.pay.ui;

/** A PayEvent. */
public final class ChatHistoryData extends PayEvent {
    public final boolean enabled;
    public final boolean checked;
    public final String carrierId;
    /**
     * Boxed, so it may be null; PayHost passes 3 here.
     */
    public final Integer carrierType;
    public final String title;

    public ChatHistoryData(boolean enabled, boolean checked, String carrierId, Integer carrierType, String title) {
        this.enabled = enabled;
        this.checked = checked;
        this.carrierId = carrierId;
        this.carrierType = carrierType;
        this.title = title;
    }
}
