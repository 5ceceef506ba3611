/*
 * Shows a dialog about full-rate crash reporting and stores the user's answer as a boolean under
 * SENTRY_FULL_RATE_AGREED in the "settings" preferences. Each of the two buttons saves its answer.
 * Dismissing the dialog any other way saves nothing, so the key stays unset.
 */
package jp.quatenex.line.androib.sentry

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import jp.quatenex.line.androib.R

/** Asks the user to agree to send every crash report in full. */
class SentryFullRateAgreementPopup : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.sentry_full_rate_agreement_title)
            .setMessage(R.string.sentry_full_rate_agreement_message)
            .setPositiveButton(R.string.sentry_full_rate_agree) { _, _ -> save(true) }
            .setNegativeButton(R.string.sentry_full_rate_disagree) { _, _ -> save(false) }
            .create()

    private fun save(agreed: Boolean) {
        // apply saves in the background, so the dialog can close right after the button without
        // waiting for the disk.
        requireContext().getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
            .putBoolean(AGREED, agreed).apply()
    }

    companion object {
        const val AGREED = "SENTRY_FULL_RATE_AGREED"

        fun show(fragmentManager: FragmentManager) {
            SentryFullRateAgreementPopup().show(fragmentManager, "sentryFullRateAgreement")
        }
    }
}
