/*
 * Acts as a Composer function that calls SearchHistoryItemRow.showHistoryItem again with the text,
 * callbacks and modifier it stored.
 */
package itemrow

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import dorravio.SearchHistoryItemRow

class ItemRowRestart(
    private val text: String, private val onClick: Function0<*>, private val onRemove: Function0<*>, private val modifier: Modifier,
    private val changed: Int, kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * The stored changed flags are passed with their lowest bit set; for example, 6 becomes 7.
     */
    override fun invoke(composer: Composer, force: Int) =
        SearchHistoryItemRow.showHistoryItem(text, onClick, onRemove, modifier, composer, changed or 1)
}
