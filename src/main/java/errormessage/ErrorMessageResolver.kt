package errormessage

import android.content.Context

/** The text to show for a failure: the failure's own message, or "" when it has none. */
object ErrorMessageResolver {

    fun resolve(context: Context, exception: Exception?): String = exception?.localizedMessage ?: ""
}
