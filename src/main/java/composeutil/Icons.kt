/*
 * Gives Java two entry points to material3's Icon, one taking a Painter and one taking an
 * ImageVector, both named icon on the JVM and told apart by parameter type. Arguments pass through
 * in the same order. The modifier defaults to an empty Modifier and the tint to the current
 * content colour.
 */
package composeutil

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

// material3's Icon (compiled as Icon-ww6aTOc, which Java can't call), with its parameters in its order.

@Composable
@JvmName("icon")
fun icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) =
    Icon(painter, contentDescription, modifier, tint)

@Composable
@JvmName("icon")
fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) =
    Icon(imageVector, contentDescription, modifier, tint)
