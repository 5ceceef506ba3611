package com.linecorp.line.compose.theme

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color

object ThemeModifiers {
    /** A background in the theme's colour of keys, else in color (a Color value); defaults is unused (shape). */
    @JvmStatic
    fun background(modifier: Modifier, color: Long, keys: Set<*>, defaults: Int): Modifier = modifier.composed {
        Modifier.background(LocalThemeColors.current.colorOf(keys) ?: Color(color.toULong()))
    }
}
