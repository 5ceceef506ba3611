/*
 * Replaces the alpha of a packed Compose color with an Emphasis level's fraction and returns the
 * packed Long.
 */
@file:JvmName("EmphasisColors")

package design.color

import androidx.compose.ui.graphics.Color

fun withEmphasis(color: Long, emphasis: Emphasis): Long = Color(color.toULong()).copy(alpha = emphasis.alpha).value.toLong()
