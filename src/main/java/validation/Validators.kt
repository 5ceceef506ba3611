/*
 * Null fails, an author passes only with a non-empty id, and anything else passes.
 */
package validation

import post.PostAuthor

object Validators {

    @JvmStatic
    fun isValid(model: Any?): Boolean = when (model) {
        null -> false
        is PostAuthor -> model.id.isNotEmpty()
        else -> true
    }
}
