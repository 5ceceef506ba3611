/*
 * Outlined button colours with only the container and content colours set; every other colour
 * keeps ButtonDefaults' value.
 */
package composeutil

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
@JvmName("outlinedButtonColors")
fun outlinedButtonColors(container: Color, content: Color): ButtonColors =
    ButtonDefaults.outlinedButtonColors(containerColor = container, contentColor = content)
