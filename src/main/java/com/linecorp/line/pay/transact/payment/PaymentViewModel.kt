/*
 * Presents the pay server's pending order for the payment screen. Amount, methods and options are
 * getters that re-read PayServer on each access, while the selected method, the applied coupon
 * codes and the point input are state kept here. applyCoupon and selectMethod report outcomes
 * through couponEvents; changing the point amount reruns calculate, which refreshes
 * calculateResult and the point description.
 */
package com.linecorp.line.pay.transact.payment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.linecorp.line.pay.common.data.store.dto.CountrySettingsCacheResDto
import com.linecorp.line.pay.payment.data.http.shared.dto.PointAmount
import discount.DiscountCalculator
import discountinfo.DiscountInfo
import jp.quatenex.line.androib.LineApplication
import jp.quatenex.line.androib.R
import kotlinx.coroutines.flow.MutableStateFlow
import pay.payment.model.PaymentType
import paymentmethod.PaymentMethodType
import paymentmethod.SelectedPaymentMethod
import paymethodinfo.PaymentMethodInfo
import payserver.PayServer
import java.math.BigDecimal

/** The payment of the pending order as the pay server gives it. */
class PaymentViewModel : ViewModel() {
    private val context = LineApplication.AppHolder.get()
    private val server = PayServer.get(context)

    /**
     * Outcomes sent through couponEvents: selectMethod emits ResetRequired, and applyCoupon emits
     * each of the others.
     */
    sealed class CouponEvent {
        class MethodRestricted(@JvmField val couponCode: String, @JvmField val methodType: PaymentMethodType) : CouponEvent()
        class OfferRestricted(@JvmField val couponCode: String, @JvmField val offerId: String, @JvmField val benefitCoupon: Boolean) :
            CouponEvent()
        object Unavailable : CouponEvent()
        class InvalidCodes(@JvmField val couponCodes: List<String>) : CouponEvent()
        class OverBenefit(
            @JvmField val method: PaymentMethodInfo,
            @JvmField val currentApplied: List<String>,
            @JvmField val timesOverBenefited: List<String>,
        ) : CouponEvent()
        object ResetRequired : CouponEvent()
        object NoOp : CouponEvent()
    }

    class PaymentOptions(val isTopUpAvailable: Boolean, val isFreePayment: Boolean)
    class AccountState(val isNegativeBalance: Boolean, val isAutoTopUpSetUp: Boolean)
    class PaymentSession(private val type: PaymentType) {
        fun paymentType() = type
    }
    class CalculateResult(val pointAmount: PointAmount?)
    class AmountInfo(val pointAmount: PointAmount?)
    class PaymentRequest(val amountInfo: AmountInfo?)

    inner class PointInput {
        val amount = PointValue()

        fun useAll() {
            amount.update(usablePoint())
        }
    }

    inner class PointValue : MutableLiveData<BigDecimal>(BigDecimal.ZERO) {
        fun update(points: BigDecimal) {
            value = points
            // The value is set before calculate runs, so calculate reads the new amount.
            calculate()
        }
    }

    val orderAmount: BigDecimal get() = server.orderAmount
    val methods: Map<String, PaymentMethodType> get() = server.methods
    /**
     * Starts at the first method in the map's iteration order, or null when there are none.
     */
    val selectedMethodFlow = MutableStateFlow(server.methods.entries.firstOrNull()?.let { SelectedPaymentMethod(it.value, it.key) })
    /**
     * signum ignores scale, so an order amount of 0.00 also counts as a free payment.
     */
    val paymentOptions get() = PaymentOptions(server.topUpAvailable, server.orderAmount.signum() == 0)
    val accountState get() = AccountState(server.balance.signum() < 0, server.autoTopUpSetUp)
    val appliedCoupons = mutableListOf<String>()
    @JvmField val discountCalculator = lazy { DiscountCalculator() }
    val discountInfo: DiscountInfo
        get() = discountCalculator.value.calculate(server.orderAmount, server.methods, appliedCoupons.map { server.coupons.getValue(it) })
    val couponEvents = MutableLiveData<CouponEvent>()

    val pointInput = PointInput()
    val isPointInputAvailable: Boolean
        get() = countrySettings().serviceInfoMap()?.containsKey(CountrySettingsCacheResDto.Info.ServiceInfoType.LINE_POINT_PAYMENT_INFO) == true
    val pointValueDescription = MutableLiveData<String>()
    val calculateResult = MutableLiveData<CalculateResult>()
    val paymentRequest = MutableStateFlow<PaymentRequest?>(PaymentRequest(AmountInfo(PointAmount(usablePoint()))))

    /**
     * Placed after every property above because calculate reads pointInput, calculateResult and
     * pointValueDescription, which must already be initialized.
     */
    init {
        calculate()
    }

    fun countrySettings(): CountrySettingsCacheResDto.Info = server.countrySettings()

    fun paymentSession() = PaymentSession(PaymentType.PAYMENT)

    fun resetPointState() {
        pointInput.amount.update(BigDecimal.ZERO)
    }

    fun selectMethod(id: String) {
        // getValue throws for an id not in methods. Coupons are cleared on a method change, and
        // ResetRequired is emitted only if some were applied.
        selectedMethodFlow.value = SelectedPaymentMethod(server.methods.getValue(id), id)
        if (appliedCoupons.isNotEmpty()) {
            appliedCoupons.clear()
            couponEvents.value = CouponEvent.ResetRequired
        }
    }

    fun applyCoupon(code: String) {
        val coupon = server.coupons[code]
        val method = selectedMethodFlow.value
        // Checks run in this order and the first match wins; the method and over-benefit checks
        // are skipped when no method is selected.
        couponEvents.value = when {
            coupon == null -> CouponEvent.InvalidCodes(listOf(code))
            method != null && coupon.onlyFor != null && coupon.onlyFor != method.type -> CouponEvent.MethodRestricted(code, method.type)
            coupon.offerId != null && coupon.offerId != server.offerId -> CouponEvent.OfferRestricted(code, coupon.offerId!!, coupon.benefit)
            !coupon.available -> CouponEvent.Unavailable
            // Example: for an order of 1000 with an applied code worth 600, adding one worth 500
            // sums to 1100 and is refused, while one worth 400 reaches exactly 1000 and is
            // accepted.
            method != null && (appliedCoupons + code).sumOf { server.coupons.getValue(it).discount } > server.orderAmount ->
                CouponEvent.OverBenefit(PaymentMethodInfo(method.type, method.id, method.id, server.orderAmount), appliedCoupons.toList(), appliedCoupons + code)
            else -> CouponEvent.NoOp.also { appliedCoupons += code }
        }
    }

    /**
     * Smaller of held points and order amount, e.g. 500 points on a 300 order gives 300, and 120
     * points gives 120.
     */
    private fun usablePoint(): BigDecimal = server.points.min(server.orderAmount)

    private fun calculate() {
        val used = pointInput.amount.value ?: BigDecimal.ZERO
        // calculateResult reflects the usable cap, not the amount entered.
        calculateResult.value = CalculateResult(PointAmount(usablePoint()))
        // The description is updated only for a positive amount, so resetting to zero leaves the
        // previous text in place.
        if (used.signum() > 0) {
            pointValueDescription.value = context.getString(R.string.pay_point_use_description, used.toPlainString())
        }
    }
}
