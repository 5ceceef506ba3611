package paymentmethod;

/** The kinds of payment method. */
public enum PaymentMethodType {
    BALANCE,
    CREDIT_CARD
}
