package composeutil

import androidx.compose.ui.graphics.Color

// Compose's Color, a value class whose value Java can't read from a boxed Color.

fun value(color: Any?): Long = (color as Color).value.toLong()
