package mappers

import actionsheet.ActionSheet
import app.search.chat.ChatItemAction

/** Turns an action into its action-sheet row; kind names the list it maps (1: a found message's actions). */
class ItemMapper(val kind: Int) : (Any?) -> ActionSheet.Item? {
    override fun invoke(action: Any?): ActionSheet.Item? =
        (action as ChatItemAction).let { ActionSheet.Item(it.labelRes) { it.perform() } }
}
