package d3

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** material3's outlined button colours of a container and content colour, for d3.v0_2. */
@Composable
@JvmName("outlinedButtonColors")
fun outlinedButtonColors(container: Color, content: Color): ButtonColors =
    ButtonDefaults.outlinedButtonColors(containerColor = container, contentColor = content)
