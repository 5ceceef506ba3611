/*
 * The two payment method kinds, BALANCE and CREDIT_CARD.
 */
package paymentmethod;

public enum PaymentMethodType {
    BALANCE,
    CREDIT_CARD
}
