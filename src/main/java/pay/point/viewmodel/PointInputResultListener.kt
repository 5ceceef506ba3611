/*
 * Passes the amount from the point input dialog's fragment result to onResult. The cast throws if
 * the bundle holds no BigDecimal under KEY_AMOUNT.
 */
package pay.point.viewmodel

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import com.linecorp.line.pay.transact.payment.point.PaymentPointInputDialogFragment
import java.math.BigDecimal

class PointInputResultListener(private val onResult: (BigDecimal) -> Unit) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        onResult(result.getSerializable(PaymentPointInputDialogFragment.KEY_AMOUNT) as BigDecimal)
    }
}
