@file:JvmName("Arguments")

package arguments

import android.os.Bundle

/** The arguments of a screen that takes none. */
fun emptyArguments(): Bundle = Bundle()
