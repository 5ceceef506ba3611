/*
 * Shows one line naming the paired watches, taken from the watches string list in the arguments.
 */
package com.linecorp.line.settings.watch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.linecorp.line.settings.base.LineUserSettingsNavigationFragment
import jp.quatenex.line.androib.R

/** The watch settings page. */
class LineUserWatchSettingsFragment : LineUserSettingsNavigationFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply {
            // Missing arguments or a missing key give an empty list. Names are joined with ", ",
            // so [A, B] gives "A, B".
            val watches = arguments?.getStringArrayList("watches").orEmpty()
            text = getString(R.string.settings_watch_paired, watches.joinToString())
        }
}
