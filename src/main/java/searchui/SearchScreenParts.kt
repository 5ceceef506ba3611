/*
 * Stand-alone helpers for the settings search screen that share no state with one another.
 */
package searchui

import android.content.Context
import android.os.SystemClock
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import jp.quatenex.line.androib.R
import searchmodel.FragmentTags
import settingsshared.SettingsActivityViewModel

/** The time since it was made. */
class ProgressUpdate {
    /**
     * elapsedRealtime is monotonic and counts deep sleep, so wall-clock changes do not skew the
     * result.
     */
    private val start = SystemClock.elapsedRealtime()

    fun elapsedMillis(): Long = SystemClock.elapsedRealtime() - start
}

object SearchFeatureSwitch {
    /**
     * Defaults to enabled when the "features" preferences have no SETTINGS_SEARCH entry.
     */
    fun isEnabled(context: Context): Boolean =
        context.getSharedPreferences("features", Context.MODE_PRIVATE).getBoolean("SETTINGS_SEARCH", true)
}

class SearchContentSwitcher(
    val fragmentManager: FragmentManager,
    val entryContainerView: FragmentContainerView,
    val resultContainerView: FragmentContainerView,
) {
    fun changeView(type: FragmentTags) {
        // Each call shows exactly one of the two containers, for ENTRY or RESULT, and hides the
        // other with GONE.
        entryContainerView.visibility = if (type == FragmentTags.ENTRY) View.VISIBLE else View.GONE
        resultContainerView.visibility = if (type == FragmentTags.RESULT) View.VISIBLE else View.GONE
    }
}

class SearchUiStateObserver(private val fragment: Fragment) : (SettingsActivityViewModel.UiState) -> Unit {
    override fun invoke(state: SettingsActivityViewModel.UiState) {
        // Does nothing when the fragment has no view yet or its view lacks block_interaction_view.
        fragment.view?.findViewById<View>(R.id.block_interaction_view)?.visibility =
            if (state.isInteractionBlocked) View.VISIBLE else View.GONE
    }
}

class SearchWindowInsetsListener(private val fragment: Fragment) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val keyboard = insets.getInsets(WindowInsetsCompat.Type.ime())
        // Bottom padding equals the keyboard height, 0 when the keyboard is hidden; insets are
        // returned unconsumed so children still see them.
        fragment.view?.let { it.setPadding(it.paddingLeft, it.paddingTop, it.paddingRight, keyboard.bottom) }
        return insets
    }
}
