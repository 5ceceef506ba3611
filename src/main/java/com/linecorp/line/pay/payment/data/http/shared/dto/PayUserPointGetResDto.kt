package com.linecorp.line.pay.payment.data.http.shared.dto

import java.math.BigDecimal

/** The pay server's answer to a request for the user's points. */
class PayUserPointGetResDto {
    class Info {
        class Point(val amount: BigDecimal?)
    }
}
