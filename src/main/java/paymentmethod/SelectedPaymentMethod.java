/*
 * Immutable pair of a payment method's type and id, read through getters; nothing checks either
 * for null.
 */
package paymentmethod;

/** The payment method chosen for a payment. */
public final class SelectedPaymentMethod {
    private final PaymentMethodType type;
    private final String id;

    public SelectedPaymentMethod(PaymentMethodType type, String id) {
        this.type = type;
        this.id = id;
    }

    public PaymentMethodType getType() {
        return type;
    }

    public String getId() {
        return id;
    }
}
