/*
 * Kotlin side of the Java text bridge. It takes arguments in Texts.text's order, fills unset ones
 * with material3's usual defaults and calls material3 Text. Alignment arrives as a TextAlignment
 * holding an int, which align turns into a TextAlign.
 */
package composeutil

import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/** material3's Text with the parameters and defaults that Texts.text passes on, under a name Java can call. */
@Composable
@JvmName("text")
fun text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    autoSize: TextAutoSize? = null,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlignment? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current,
) {
    // The font style slot, which this function does not take, always receives null, and a null
    // textAlign also passes null.
    Text(
        text, modifier, color, autoSize, fontSize, null, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign?.let { align(it.value) },
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
    )
}

/**
 * Codes 1 to 6 map to Left, Right, Center, Justify, Start and End. Any other int, such as 0 or 7,
 * gives Unspecified, so the text keeps the style's alignment.
 */
private fun align(value: Int) = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}
