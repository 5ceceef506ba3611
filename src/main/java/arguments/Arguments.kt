/*
 * Gives a new, empty Bundle on every call, for use as arguments.
 */
@file:JvmName("Arguments")

package arguments

import android.os.Bundle

fun emptyArguments(): Bundle = Bundle()
