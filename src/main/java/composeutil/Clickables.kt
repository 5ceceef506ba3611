package composeutil

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

// Compose's clickable with an interaction source, whose name Java can't call (it is mangled).

fun clickable(modifier: Modifier, source: MutableInteractionSource?, indication: Indication?, enabled: Boolean, role: Any?, onClick: () -> Unit, defaults: Int) =
    modifier.clickable(source, indication, enabled || defaults and 4 != 0, null, role as Role?, onClick)
