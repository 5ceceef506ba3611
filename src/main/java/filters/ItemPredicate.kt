package filters

import app.search.chat.ChatItemAction

/** Keeps the actions that apply to their item; kind names the list it filters (1: a found message's actions). */
class ItemPredicate(val kind: Int) : (Any?) -> Boolean {
    override fun invoke(action: Any?) = (action as ChatItemAction).isAvailable
}
