/*
 * Holds typed references to the browser-history screen's views. inflate builds the view tree once
 * and looks each part up by id. It nests the search header and its search bar in their own
 * holders, so callers reach a view as searchHeader.searchBar.input. The two ComposeView fields are
 * plain hosts that this code does not fill.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.compose.ui.platform.ComposeView
import jp.quatenex.line.androib.R

/** The views of layout browser_history_list. */
class BrowserHistoryListBinding(
    @JvmField val root: LinearLayout,
    @JvmField val searchHeader: SearchHeaderBinding,
    @JvmField val noResultView: ComposeView,
    @JvmField val listView: ComposeView,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): BrowserHistoryListBinding {
            // Inflated without a parent, so the layout_ attributes on the XML root have no parent
            // to apply to, and the caller attaches root itself.
            val root = inflater.inflate(R.layout.browser_history_list, null) as LinearLayout
            // Every lookup uses !!, so a layout that lacks one of these ids fails here with a
            // NullPointerException rather than later on first use.
            val header = SearchHeaderBinding(
                root.findViewById(R.id.browser_history_ui_search_header)!!,
                root.findViewById(R.id.browser_history_search_back)!!,
                SearchBarBinding(
                    root.findViewById(R.id.browser_history_search_bar)!!,
                    root.findViewById(R.id.browser_history_search_input_edittext)!!,
                    root.findViewById(R.id.browser_history_search_clear_button)!!,
                    root.findViewById(R.id.browser_history_search_submit_button)!!,
                ),
            )
            return BrowserHistoryListBinding(root, header, root.findViewById(R.id.browser_history_no_result)!!,
                root.findViewById(R.id.browser_history_list)!!)
        }
    }
}

/**
 * Groups the back button with the search bar under the header's own root view.
 */
class SearchHeaderBinding(@JvmField val root: View, @JvmField val backButton: ImageView, @JvmField val searchBar: SearchBarBinding)

/**
 * Holds the text input and its clear and submit buttons; the fields are passed in, not looked up.
 */
class SearchBarBinding(
    @JvmField val root: View,
    @JvmField val input: EditText,
    @JvmField val clearButton: ImageView,
    @JvmField val submitButton: Button,
)
