/*
 * Pairs a Context with a function that, on each call, reports whether the home tab is resumed.
 */
package tabstate

import android.content.Context

class HomeTabState(val context: Context, val isTabResumed: () -> Boolean)
