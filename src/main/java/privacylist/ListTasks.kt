/*
 * Two function objects that each run one controller action when invoked. UpdateListTask saves the
 * given group under its own list id with the new name. CreateListTask makes a list under a fresh
 * id. Each returns the controller's result.
 */
package privacylist

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import shareitem.ShareItem

class UpdateListTask(private val controller: PrivacyListEditController, private val group: ShareItem, private val name: String, completion: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = controller.save(group.listId, name)
}

class CreateListTask(private val controller: PrivacyListEditController, private val name: String, completion: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = controller.create(name)
}
