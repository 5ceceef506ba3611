/*
 * Nesting holder whose innermost Point class carries a nullable BigDecimal amount.
 */
package com.linecorp.line.pay.payment.data.http.shared.dto

import java.math.BigDecimal

class PayUserPointGetResDto {
    class Info {
        class Point(val amount: BigDecimal?)
    }
}
