/*
 * Draws a Material 3 button from a Custom style, which supplies the container and content colours
 * and says whether to fill the width.
 */
@file:JvmName("Buttons")

package button

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import com.linecorp.line.compose.theme.ColorSet

sealed interface ButtonStyle {
    class Custom(pressed: ColorSet, disabled: ColorSet, val colors: ColorSet, val fillWidth: Boolean) : ButtonStyle
}

@Composable
fun button(onClick: () -> Unit, style: ButtonStyle, modifier: Modifier = Modifier, enabled: Boolean = true, label: (Composer, Int) -> Any?) {
    // The cast holds because Custom is the only ButtonStyle, and any other kind would throw
    // ClassCastException here.
    val custom = style as ButtonStyle.Custom
    // label is a raw (Composer, Int) function, so the content lambda calls it with the current
    // composer and 0.
    Button(
        onClick, if (custom.fillWidth) modifier.fillMaxWidth() else modifier, enabled,
        colors = ButtonDefaults.buttonColors(custom.colors.container, custom.colors.content),
    ) { label(currentComposer, 0) }
}
