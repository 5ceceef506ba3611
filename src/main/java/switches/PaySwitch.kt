/*
 * Draws a Material 3 switch with the pay design's track colors, a padding given in dp and an
 * optional accessibility description. It does not flip its own state: every tap calls onChange
 * with no new value, so the caller must change checked itself.
 */
@file:JvmName("PaySwitch")

package switches

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import design.SwitchColors

/** The pay design system's switch. */
@Composable
fun content(
    checked: Boolean,
    modifier: Modifier? = Modifier,
    interactionSource: MutableInteractionSource? = null,
    thumbContent: (@Composable () -> Unit)? = null,
    contentDescription: String? = null,
    padding: Float,
    colors: SwitchColors,
    onChange: () -> Unit,
) {
    // A null modifier falls back to a plain Modifier. The description is set only when it is
    // non-null. Only the two track colors are custom; the thumb and all other colors come from
    // SwitchDefaults.
    Switch(
        checked = checked,
        onCheckedChange = { onChange() },
        modifier = (modifier ?: Modifier).padding(padding.dp).semantics { contentDescription?.let { this.contentDescription = it } },
        thumbContent = thumbContent,
        colors = SwitchDefaults.colors(checkedTrackColor = colors.checkedTrack, uncheckedTrackColor = colors.uncheckedTrack),
        interactionSource = interactionSource,
    )
}
