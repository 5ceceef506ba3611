/*
 * Adds a background of a packed Compose color Long, drawn in the given shape, to the modifier
 * chain.
 */
@file:JvmName("BackgroundKt")

package drawing

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

fun background(modifier: Modifier, color: Long, shape: Shape) = modifier.background(Color(color.toULong()), shape)
