/*
 * Payment kinds; PAYMENT is the only one defined.
 */
package pay.payment.model;

public enum PaymentType {
    PAYMENT
}
