/*
 * A pay event stating that a payment method of the given type now has the given name.
 */
package line.pay.ui;

import paymentmethod.PaymentMethodType;

public final class PaymentMethodUpdated extends PayEvent {
    public final PaymentMethodType type;
    public final String name;

    public PaymentMethodUpdated(PaymentMethodType type, String name) {
        this.type = type;
        this.name = name;
    }
}
