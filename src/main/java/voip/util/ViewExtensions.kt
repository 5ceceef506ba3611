/*
 * Fragment helpers: dp scales by screen density and truncates, so 3 at density 2.75 gives 8.
 */
@file:JvmName("ViewExtensions")

package voip.util

import androidx.fragment.app.Fragment

fun Fragment.dp(value: Int) = (value * resources.displayMetrics.density).toInt()

fun Fragment.layoutInflater() = layoutInflater
