package com.linecorp.line.pay.payment.data.http.shared.dto;

import java.math.BigDecimal;

/** What remains to be paid once the discounts are taken off. */
public final class DiscountAmount {
    private final BigDecimal amount;

    public DiscountAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getAmount() {
        return amount;
    }
}
