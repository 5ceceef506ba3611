/*
 * Keeps the bar's text and clear button in step with a keyword; DelayedKeywordTask focuses the
 * input and opens the keyboard.
 */
package searchui

import android.view.View
import android.view.inputmethod.InputMethodManager

/** Shows the search's keyword in its search bar. */
class SearchKeywordController(val view: SearchBarHeaderView) {
    fun setKeywordAndViewProperties(keyword: String?) {
        val text = keyword.orEmpty()
        // Comparing first avoids resetting the text and cursor, and firing the text watcher again,
        // when the keyword already matches.
        if (view.input.text.toString() != text) {
            view.input.setText(text)
            view.input.setSelection(text.length)
        }
        view.clearButton.visibility = if (text.isEmpty()) View.INVISIBLE else View.VISIBLE
    }
}

class DelayedKeywordTask(private val controller: SearchKeywordController) : Runnable {
    override fun run() {
        val input = controller.view.input
        if (input.requestFocus()) {
            input.context.getSystemService(InputMethodManager::class.java)?.showSoftInput(input, 0)
        }
    }
}
