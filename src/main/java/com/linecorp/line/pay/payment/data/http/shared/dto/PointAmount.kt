/*
 * Nullable usable point amount; PaymentViewModel fills it from usablePoint.
 */
package com.linecorp.line.pay.payment.data.http.shared.dto

import java.math.BigDecimal

class PointAmount(val usableAmount: BigDecimal?)
