/*
 * Builds a border stroke from a packed Compose color Long and a width in dp, for callers that keep
 * colors as Longs.
 */
@file:JvmName("Strokes")

package design.stroke

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

fun of(color: Long, width: Float) = BorderStroke(width.dp, Color(color.toULong()))
