package validation

import post.PostAuthor

/** Whether a model is there and usable: an author or account needs its id. */
object Validators {

    @JvmStatic
    fun isValid(model: Any?): Boolean = when (model) {
        null -> false
        is PostAuthor -> model.id.isNotEmpty()
        else -> true
    }
}
