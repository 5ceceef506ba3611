package composeutil

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Compose's size functions, which Java can't call (their names are mangled), with sizes in dp.

fun height(modifier: Modifier, height: Float) = modifier.height(height.dp)

fun size(modifier: Modifier, size: Float) = modifier.size(size.dp)

fun size(modifier: Modifier, width: Float, height: Float) = modifier.size(width.dp, height.dp)

fun width(modifier: Modifier, width: Float) = modifier.width(width.dp)
