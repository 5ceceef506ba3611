/*
 * Asks for a whole number of points in a numeric text box and, when OK is pressed, hands it to the
 * parent fragment manager as a fragment result holding a BigDecimal under KEY_AMOUNT.
 */
package com.linecorp.line.pay.transact.payment.point

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.text.InputType
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import jp.quatenex.line.androib.R
import java.math.BigDecimal

/** Asks for the points to use. */
class PaymentPointInputDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val input = EditText(requireContext()).apply { inputType = InputType.TYPE_CLASS_NUMBER }
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.pay_point_input_title)
            .setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val amount = input.text.toString().toBigDecimalOrNull() ?: BigDecimal.ZERO
                // An empty or unparsable entry is sent as zero, so "" gives 0 and "120" gives 120;
                // listeners must register for this literal request key.
                parentFragmentManager.setFragmentResult("PaymentPointInputDialogFragment.REQUEST_KEY", bundleOf(KEY_AMOUNT to amount))
            }
            .create()
    }

    companion object {
        const val KEY_AMOUNT = "amount"
    }
}
