@file:JvmName("i_2")

package k2

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

// RoundedCornerShape of a corner size in dp, whose name Java can't call (it is mangled).

fun b(size: Float) = RoundedCornerShape(size.dp)
