package mappers

import actionsheet.ActionSheet
import app.search.chat.ChatItemAction

/**
 * Turns an action into an action sheet item that shows the action's labelRes and runs perform()
 * when chosen; a null or non-ChatItemAction argument fails the cast with an exception.
 */
class ItemMapper(val kind: Int) : (Any?) -> ActionSheet.Item? {
    override fun invoke(action: Any?): ActionSheet.Item? =
        (action as ChatItemAction).let { ActionSheet.Item(it.labelRes) { it.perform() } }
}
