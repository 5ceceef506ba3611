package com.linecorp.line.pay.payment.data.http.shared.dto

import java.math.BigDecimal

/** The points that may be used for a payment. */
class PointAmount(val usableAmount: BigDecimal?)
