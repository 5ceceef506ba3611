@file:JvmName("g0_2")

package i4

import androidx.compose.ui.graphics.Color

// Compose's Color, a value class whose value Java can't read from a boxed Color.

fun a(color: Any?): Long = (color as Color).value.toLong()

@JvmField
val m = 0
