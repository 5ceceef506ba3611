/*
 * Payment kind sent with a StickerInfoRequest: purchase or subscription.
 */
package shopapi;

public enum PaymentType {
    PURCHASE,
    SUBSCRIPTION
}
