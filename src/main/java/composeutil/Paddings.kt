/*
 * Builds Compose paddings, padding values and spacing from plain floats taken as dp. Where a
 * defaults mask is taken, a set bit n replaces the nth size argument with 0 dp. For example,
 * defaults 0b0101 on the four-sided padding zeroes start and end and keeps top and bottom.
 */
package composeutil

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Compose's padding functions, which Java can't call (their names are mangled), as compiled callers use them.

private fun Int.given(bit: Int, value: Float) = if (this and (1 shl bit) != 0) 0.dp else value.dp

fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int) =
    modifier.padding(defaults.given(0, start), defaults.given(1, top), defaults.given(2, end), defaults.given(3, bottom))

/**
 * Here bit 0 governs horizontal and bit 1 vertical, counted over this function's own size
 * arguments even though the modifier comes last.
 */
fun padding(horizontal: Float, vertical: Float, defaults: Int, modifier: Modifier) =
    modifier.padding(defaults.given(0, horizontal), defaults.given(1, vertical))

fun padding(modifier: Modifier, all: Float) = modifier.padding(all.dp)

fun values(horizontal: Float, vertical: Float, defaults: Int) =
    PaddingValues(defaults.given(0, horizontal), defaults.given(1, vertical))

fun values(start: Float, top: Float, end: Float, bottom: Float) = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

fun spacedBy(space: Float) = Arrangement.spacedBy(space.dp)
