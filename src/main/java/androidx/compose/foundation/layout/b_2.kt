@file:JvmName("b_2")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Compose's size functions, which Java can't call (their names are mangled), with sizes in dp.

fun e(modifier: Modifier, height: Float) = modifier.height(height.dp)

fun m(modifier: Modifier, size: Float) = modifier.size(size.dp)

fun o(modifier: Modifier, width: Float, height: Float) = modifier.size(width.dp, height.dp)

fun r(modifier: Modifier, width: Float) = modifier.width(width.dp)

fun d(modifier: Modifier, fraction: Float) = modifier.fillMaxWidth(fraction)

@JvmField
val c = Modifier.fillMaxSize()
