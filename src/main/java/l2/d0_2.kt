@file:JvmName("d0_2")

package l2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer

fun a(composer: Composer) = MutableInteractionSource().also(composer::updateRememberedValue)
