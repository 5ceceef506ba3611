/*
 * Creates a new interaction source and stores it as the composer's remembered value.
 */
package composeutil

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer

fun remember(composer: Composer) = MutableInteractionSource().also(composer::updateRememberedValue)
