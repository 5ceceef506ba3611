package shopapi;

/** How a shop product is paid for. */
public enum PaymentType {
    PURCHASE,
    SUBSCRIPTION
}
