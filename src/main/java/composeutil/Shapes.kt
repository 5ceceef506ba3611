package composeutil

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

// RoundedCornerShape of a corner size in dp, whose name Java can't call (it is mangled).

fun rounded(size: Float) = RoundedCornerShape(size.dp)
