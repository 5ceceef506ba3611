/*
 * Gives the text style for the current composition: it reads LocalTextStyle through the composer
 * and merges a 15sp font size over it, keeping every other attribute of the ambient style.
 */
package typography

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

object AppTypography {
    @JvmField
    val stableFlags = 0

    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun textStyle(composer: Composer): TextStyle = composer.consume(LocalTextStyle).merge(TextStyle(fontSize = 15.sp))
}
