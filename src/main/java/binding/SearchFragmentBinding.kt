/*
 * Holds the search fragment layout's views, with one fragment container for search entry and a
 * separate one for results.
 */
package binding

import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView

class SearchFragmentBinding(
    val root: ConstraintLayout,
    val blockInteractionView: View,
    val searchBarContainer: FrameLayout,
    val searchEntryFragmentContainerView: FragmentContainerView,
    val searchResultFragmentContainerView: FragmentContainerView,
    val statusBarBackground: FrameLayout,
)
