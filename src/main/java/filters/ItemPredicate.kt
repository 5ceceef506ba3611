/*
 * A predicate that casts its argument to ChatItemAction and returns its isAvailable flag; a null
 * argument or another type makes the cast throw.
 */
package filters

import app.search.chat.ChatItemAction

class ItemPredicate(val kind: Int) : (Any?) -> Boolean {
    override fun invoke(action: Any?) = (action as ChatItemAction).isAvailable
}
