/*
 * Holds TYPES, an immutable one-element list holding CREDIT_CARD; the private constructor blocks
 * instances.
 */
package app.payment.handlers;

import java.util.Collections;
import java.util.List;

import paymentmethod.PaymentMethodType;

public final class NegativeBalanceMethods {
    public static final List<PaymentMethodType> TYPES = Collections.singletonList(PaymentMethodType.CREDIT_CARD);

    private NegativeBalanceMethods() {
    }
}
