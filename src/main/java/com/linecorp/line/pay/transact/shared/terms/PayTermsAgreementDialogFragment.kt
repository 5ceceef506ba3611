/*
 * Shows a title, a list of term titles followed by extra term lines, and one agree button, built
 * with Compose inside a DialogFragment. Factory.create packs every setting into the arguments and
 * onCreateView reads them back. Pressing the button posts RESULT_AGREED true under REQUEST_KEY to
 * the parent fragment manager before dismissing. Closing the dialog any other way posts nothing.
 */
package com.linecorp.line.pay.transact.shared.terms

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import jp.quatenex.line.androib.R
import pay.PayAgreeAllRow
import java.io.Serializable

/** The terms the user has to agree to before paying, with extra terms below them. */
class PayTermsAgreementDialogFragment : DialogFragment() {
    /**
     * Serializable so that an ArrayList of terms can be stored in the arguments bundle; only the
     * title is displayed here.
     */
    class Term(val title: String, val url: String) : Serializable

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val terms = args.getSerializable(ARG_TERMS) as ArrayList<Term>
        val extraTerms = args.getStringArrayList(ARG_EXTRA_TERMS).orEmpty()
        // Set from the arguments each time the view is created, so a recreated dialog keeps the
        // same cancel rule.
        isCancelable = args.getBoolean(ARG_CANCELABLE)
        return ComposeView(requireContext()).apply {
            setContent {
                Column(Modifier.padding(16.dp)) {
                    Text(args.getString(ARG_TITLE).orEmpty())
                    (terms.map { it.title } + extraTerms).forEach { Text(it, Modifier.padding(vertical = 4.dp)) }
                    Button(onClick = ::agree) { PayAgreeAllRow(Color.White.value.toLong()).invoke(this, currentComposer, 0) }
                }
            }
        }
    }

    private fun agree() {
        // Listeners on REQUEST_KEY in the parent fragment manager receive the agreement.
        parentFragmentManager.setFragmentResult(REQUEST_KEY, bundleOf(RESULT_AGREED to true))
        dismiss()
    }

    object Factory {
        @JvmStatic
        fun create(
            terms: ArrayList<Term>,
            resources: Resources,
            cancelable: Boolean,
            title: String?,
            extraTerms: ArrayList<String>?,
            defaults: Int,
        ) = PayTermsAgreementDialogFragment().apply {
            arguments = bundleOf(
                ARG_TERMS to terms,
                ARG_EXTRA_TERMS to extraTerms,
                ARG_CANCELABLE to (defaults and 4 != 0 || cancelable),
                ARG_TITLE to if (defaults and 8 != 0) resources.getString(R.string.pay_terms_title) else title,
            )
        }
    }

    companion object {
        const val REQUEST_KEY = "PayTermsAgreementDialogFragment.REQUEST_KEY"
        const val RESULT_AGREED = "agreed"
        private const val ARG_TERMS = "terms"
        private const val ARG_EXTRA_TERMS = "extraTerms"
        private const val ARG_CANCELABLE = "cancelable"
        private const val ARG_TITLE = "title"
    }
}
