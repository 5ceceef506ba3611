/*
 * Paints a background in the current theme's colour for the given keys, or in the color value when
 * the theme has no colour for them.
 */
package com.linecorp.line.compose.theme

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color

object ThemeModifiers {
    @JvmStatic
    fun background(modifier: Modifier, color: Long, keys: Set<*>, defaults: Int): Modifier = modifier.composed {
        Modifier.background(LocalThemeColors.current.colorOf(keys) ?: Color(color.toULong()))
    }
}
