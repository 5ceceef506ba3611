/*
 * Gives the description text style, which is the current Compose text style merged with a 13 sp
 * font size.
 */
package apptext

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

object TextStyles {
    @Composable
    fun description(): TextStyle = LocalTextStyle.current.merge(TextStyle(fontSize = 13.sp))
}
