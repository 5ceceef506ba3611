/*
 * Immutable, serializable payment method entry with type, id, display name and amount. Being
 * Serializable, it can travel in a Bundle or Intent as a single extra.
 */
package paymethodinfo;

import java.io.Serializable;
import java.math.BigDecimal;

import paymentmethod.PaymentMethodType;

/** A payment method as a popup shows it. */
public final class PaymentMethodInfo implements Serializable {
    public final PaymentMethodType type;
    public final String id;
    public final String displayName;
    public final BigDecimal amount;

    public PaymentMethodInfo(PaymentMethodType type, String id, String displayName, BigDecimal amount) {
        this.type = type;
        this.id = id;
        this.displayName = displayName;
        this.amount = amount;
    }
}
