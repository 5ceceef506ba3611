@file:JvmName("y7_2")

package d3

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

// material3's Icon (compiled as Icon-ww6aTOc, which Java can't call), with its parameters in its order.

@Composable
@JvmName("a")
fun a(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) =
    Icon(painter, contentDescription, modifier, tint)

@Composable
@JvmName("b")
fun b(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) =
    Icon(imageVector, contentDescription, modifier, tint)
