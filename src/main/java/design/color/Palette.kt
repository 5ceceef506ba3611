/*
 * Fixed colors stored as packed Compose color Longs, exposed as static fields for the Long-based
 * helpers.
 */
package design.color

import androidx.compose.ui.graphics.Color

object Palette {
    @JvmField
    val border: Long = Color(0xFFDFDFDF).value.toLong()

    @JvmField
    val container: Long = Color.White.value.toLong()
}
