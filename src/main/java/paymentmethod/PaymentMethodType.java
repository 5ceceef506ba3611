package paymentmethod;

/** The kinds of payment method: the pay balance, or a card. */
public enum PaymentMethodType {
    BALANCE,
    CREDIT_CARD
}
