@file:JvmName("BackgroundKt")

package drawing

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** Compose's background in a shape, which Java can't call (its name is mangled). */
fun background(modifier: Modifier, color: Long, shape: Shape) = modifier.background(Color(color.toULong()), shape)
