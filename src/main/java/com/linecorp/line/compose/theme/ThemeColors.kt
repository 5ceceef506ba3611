/*
 * Resolves colors from an optional key-to-color map, picking the first key in iteration order that
 * has one, else a caller default; LocalThemeColors supplies a ripple indication and an empty map
 * unless a provider overrides it.
 */
package com.linecorp.line.compose.theme

import androidx.compose.foundation.Indication
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** The app's theme for Compose. */
class ThemeColors(val indication: Indication?, private val colors: Map<Any, Color> = emptyMap()) {
    fun colorOf(keys: Iterable<*>): Color? = keys.firstNotNullOfOrNull { colors[it] }

    companion object {
        @JvmStatic
        @Composable
        fun tint(keys: Set<*>, color: Long): Long = color(keys, color)

        /**
         * Colors cross as the raw Long bits of Compose's packed color value; with no match the
         * given Long comes back unchanged.
         */
        @JvmStatic
        @Composable
        fun color(keys: Set<*>, color: Long): Long = LocalThemeColors.current.colorOf(keys)?.value?.toLong() ?: color
    }
}

val LocalThemeColors = staticCompositionLocalOf { ThemeColors(ripple()) }

class ColorSpec(val color: Color) {
    companion object {
        fun defaultBackground() = ColorSpec(Color.White)

        fun defaultIcon() = ColorSpec(Color(0xFF4A4A4A))
    }
}

fun resolveThemeColor(spec: ColorSpec, theme: ThemeColors): Color = spec.color

/**
 * Empty keys, or keys with no mapped color, give the default spec's color.
 */
fun resolveBackgroundColor(keys: Set<*>, theme: ThemeColors, default: ColorSpec): Color = theme.colorOf(keys) ?: default.color

fun resolveIconColor(keys: Set<*>, theme: ThemeColors, default: ColorSpec): Color = theme.colorOf(keys) ?: default.color
