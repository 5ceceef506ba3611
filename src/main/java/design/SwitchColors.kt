/*
 * Holds a switch's track colors for its checked and unchecked states, with one shared default pair
 * exposed as a static field.
 */
package design

import androidx.compose.ui.graphics.Color

class SwitchColors(val checkedTrack: Color, val uncheckedTrack: Color) {
    companion object {
        @JvmField
        val DEFAULT = SwitchColors(Color(0xFF07B53B), Color(0xFFB7B7B7))
    }
}
