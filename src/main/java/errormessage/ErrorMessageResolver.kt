package errormessage

import android.content.Context

/** The text to show for a failure. */
object ErrorMessageResolver {

    fun resolve(context: Context, exception: Exception?): String = exception?.localizedMessage ?: ""
}
