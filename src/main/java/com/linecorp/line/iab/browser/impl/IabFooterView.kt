/*
 * Builds the browser footer as a vertical list. The copy link and history entries show or hide
 * together from the view model's menuVisible, and a menu button below them toggles that flag.
 */
package com.linecorp.line.iab.browser.impl

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.iab.clipboard.CopyFooterTextAction
import com.linecorp.line.browserhistory.ui.impl.BrowserHistoryActivity
import jp.quatenex.line.androib.R

/** The in-app browser's footer. */
@SuppressLint("ViewConstructor")
class IabFooterView(
    val activity: AppCompatActivity,
    val browserHost: IabBrowserActivity,
    val viewModel: IabFooterViewModel,
) : LinearLayout(activity) {
    init {
        orientation = VERTICAL
        val menu = TextView(activity).apply {
            id = R.id.iab_footer_menu_copy_link
            setText(R.string.iab_footer_menu_copy_link)
            setOnClickListener { CopyFooterTextAction(this@IabFooterView).invoke() }
        }
        addView(menu)
        val history = TextView(activity).apply {
            id = R.id.iab_footer_menu_history
            setText(R.string.iab_footer_menu_history)
            setOnClickListener {
                // The menu is closed before the history screen opens, so it is hidden on return.
                viewModel.dismissMenu()
                activity.startActivity(Intent(activity, BrowserHistoryActivity::class.java))
            }
        }
        addView(history)
        addView(TextView(activity).apply {
            id = R.id.iab_footer_menu_button
            setText(R.string.iab_footer_menu)
            setOnClickListener { viewModel.toggleMenu() }
        })
        // Observed with the activity as owner. The initial false hides both entries, and history
        // always copies the menu entry's visibility.
        viewModel.menuVisible.observe(activity) {
            menu.visibility = if (it) View.VISIBLE else View.GONE
            history.visibility = menu.visibility
        }
    }
}
