package filters

import app.search.chat.ChatItemAction

/** Keeps the actions that apply to their item. */
class ItemPredicate(val kind: Int) : (Any?) -> Boolean {
    override fun invoke(action: Any?) = (action as ChatItemAction).isAvailable
}
