package pay.point.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.compose.ui.graphics.Color
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.linecorp.line.pay.payment.data.http.shared.dto.PayUserPointGetResDto
import com.linecorp.line.pay.payment.data.http.shared.dto.PointAmount
import jp.quatenex.line.androib.R
import kotlinx.coroutines.launch
import pay.common.lifecycle.observe
import pay.common.rx.add
import pay.databinding.PayTransactPaymentPointErrorViewBinding
import pay.payment.model.PaymentType
import pay.payment.ui.PayPaymentBaseView
import pay.point.viewmodel.PaymentPointViewModel
import java.math.BigDecimal

public abstract class PaymentPointViewBase @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PayPaymentBaseView(context, attrs, defStyleAttr) {

    /**
     * Scoped to the hosting fragment, so views sharing that fragment share one
     * PaymentPointViewModel.
     */
    private val pointViewModel: PaymentPointViewModel by fragment.viewModels()

    /**
     * first is the enabled text color and second the disabled one.
     */
    val pointTextColors: Pair<Color, Color> = Pair(
        Color(context.getColor(R.color.pay_green)),
        Color(context.getColor(R.color.linegray350))
    )

    abstract val pointLayout: View

    abstract fun updatePointValue(point: BigDecimal)

    /**
     * Assigned on attach. Reading it before the first attach throws
     * UninitializedPropertyAccessException.
     */
    lateinit var errorViewBinding: PayTransactPaymentPointErrorViewBinding

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        LayoutInflater.from(context)
            .inflate(R.layout.pay_transact_payment_point_error_view, this, false)
            .let {
                if (::errorViewBinding.isInitialized) removeView(errorViewBinding.root)
                addView(it)
                // Bound before the observers below are added, since updatePointValue and the error
                // observer both use it.
                errorViewBinding = PayTransactPaymentPointErrorViewBinding.bind(it)
                errorViewBinding.paymentPointRetryButton.setOnClickListener {
                    refreshPointData()
                }
            }

        // The load starts on each attach, before the subscriptions. The enabled state is
        // recomputed when it completes.
        refreshPointData()

        disposables.add(
            observeEach(pointViewModel.userPoint, lifecycleOwner) {
                updatePointValue(it?.amount ?: BigDecimal.ZERO)
            }
        )

        disposables.add(
            pointViewModel.pointError.observe(
                lifecycleOwner = lifecycleOwner,
                onReceive = {
                    pointLayout.visibility = View.GONE
                    errorViewBinding.root.visibility = View.VISIBLE
                }
            )
        )

        disposables.add(
            filterNonNull(asSource(paymentViewModel.paymentRequest)).observe(
                lifecycleOwner = lifecycleOwner,
                onReceive = {
                    isEnabled = hasUsablePoint()
                }
            )
        )

        disposables.add(
            observeEach(paymentViewModel.calculateResult, lifecycleOwner) {
                isEnabled = hasUsablePoint()
            }
        )
    }

    fun refreshPointData() {
        paymentViewModel.resetPointState()
        pointViewModel.viewModelScope.launch {
            pointViewModel.loadUserPoint {
                isEnabled = hasUsablePoint()
            }
        }
    }

    /**
     * Defaults read the current values. The usable amount comes from the calculation result and
     * falls back to the payment request.
     */
    fun hasUsablePoint(
        point: PayUserPointGetResDto.Info.Point? = pointViewModel.userPoint.value,
        amount: PointAmount? = paymentViewModel.calculateResult.value?.pointAmount
            ?: paymentViewModel.paymentRequest.value?.amountInfo?.pointAmount
    ): Boolean {
        // Only the payment flow requires a positive balance and a positive usable amount.
        if (paymentViewModel.paymentSession().paymentType() != PaymentType.PAYMENT) {
            return true
        }
        // Null counts as zero, and both values must be strictly positive. A balance of 100 with
        // usableAmount 0 disables the view.
        return (point?.amount ?: BigDecimal.ZERO) > BigDecimal.ZERO &&
            (amount?.usableAmount ?: BigDecimal.ZERO) > BigDecimal.ZERO
    }
}
