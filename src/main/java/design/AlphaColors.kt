/*
 * Replaces the alpha of a packed Compose color with an Alpha level and returns the packed value as
 * a Long for Java callers.
 */
@file:JvmName("AlphaColors")

package design

import androidx.compose.ui.graphics.Color

fun withAlpha(color: Long, alpha: Alpha): Long = Color(color.toULong()).copy(alpha = alpha.value).value.toLong()
