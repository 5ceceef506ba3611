/*
 * Returns the exception's localized message, or an empty string when the exception or its message
 * is null.
 */
package errormessage

import android.content.Context

object ErrorMessageResolver {

    fun resolve(context: Context, exception: Exception?): String = exception?.localizedMessage ?: ""
}
