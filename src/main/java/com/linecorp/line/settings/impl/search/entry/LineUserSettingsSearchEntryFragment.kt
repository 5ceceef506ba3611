/*
 * Shows the search entry guide as a single TextView built in code, with no layout file.
 */
package com.linecorp.line.settings.impl.search.entry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import jp.quatenex.line.androib.R

class LineUserSettingsSearchEntryFragment : Fragment() {
    /**
     * A new TextView is made each time the view is created.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply { setText(R.string.settings_search_entry_guide) }
}
