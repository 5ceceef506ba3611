package pay.payment.model;

/** The kinds of payment session. */
public enum PaymentType {
    PAYMENT
}
