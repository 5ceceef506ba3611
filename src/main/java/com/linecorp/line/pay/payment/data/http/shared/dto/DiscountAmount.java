/*
 * Immutable holder of one BigDecimal discount amount, returned as given by getAmount.
 */
package com.linecorp.line.pay.payment.data.http.shared.dto;

import java.math.BigDecimal;

public final class DiscountAmount {
    private final BigDecimal amount;

    public DiscountAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getAmount() {
        return amount;
    }
}
