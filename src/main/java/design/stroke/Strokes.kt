@file:JvmName("Strokes")

package design.stroke

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A border of a colour (a Compose colour value) and width (dp). */
fun of(color: Long, width: Float) = BorderStroke(width.dp, Color(color.toULong()))
