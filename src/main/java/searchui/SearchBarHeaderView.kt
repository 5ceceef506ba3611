/*
 * Builds the settings search bar in code as a horizontal row of a back button, a loupe icon, a
 * single-line input and a clear button. Each text change goes to the SettingsSearchViewModel of
 * the fragment that holds this view. The clear button empties the input, and
 * SearchKeywordController toggles its visibility.
 */
package searchui

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.ComponentActivity
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import com.linecorp.line.settings.impl.search.SettingsSearchViewModel
import jp.quatenex.line.androib.R
import viewmodel.ServiceLocator
import viewmodel.ViewModelDelegates

/** The settings search bar. */
@SuppressLint("ViewConstructor")
class SearchBarHeaderView(context: Context) : FrameLayout(context) {
    val input: EditText
    val clearButton: ImageView

    init {
        id = R.id.portal_search_header_view
        val bar = LinearLayout(context).apply { id = R.id.search_bar_bg }
        bar.addView(ImageView(context).apply {
            id = R.id.back_button
            setImageResource(R.drawable.settings_search_back)
            contentDescription = context.getString(R.string.settings_search_back)
            // Back goes through the activity's OnBackPressedDispatcher, so registered callbacks
            // still run; with a non-ComponentActivity context the click does nothing.
            setOnClickListener { (context as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed() }
        })
        bar.addView(ImageView(context).apply {
            id = R.id.search_loupe_icon
            setImageResource(R.drawable.settings_search_loupe)
        })
        input = EditText(context).apply {
            id = R.id.input_text
            setHint(R.string.settings_search_hint)
            isSingleLine = true
            // A null Editable is sent as an empty keyword.
            doAfterTextChanged { keywordViewModel().onKeywordInput(it?.toString().orEmpty()) }
        }
        bar.addView(input, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        clearButton = ImageView(context).apply {
            id = R.id.clear_button
            setImageResource(R.drawable.settings_search_clear)
            contentDescription = context.getString(R.string.settings_search_clear)
            // INVISIBLE rather than GONE keeps the clear button's space, so the input width does
            // not jump when the button appears.
            visibility = View.INVISIBLE
            setOnClickListener { input.text.clear() }
        }
        bar.addView(clearButton)
        addView(bar)
    }

    /**
     * findFragment throws unless this view sits inside a fragment's view hierarchy, so text
     * changes must come after it is attached there.
     */
    private fun keywordViewModel(): SettingsSearchViewModel =
        ViewModelDelegates.lazyViewModel<SettingsSearchViewModel>(findFragment<Fragment>(), SettingsSearchViewModel, ServiceLocator).value
}
