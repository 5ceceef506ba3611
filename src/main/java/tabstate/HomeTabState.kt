package tabstate

import android.content.Context

/** Whether the home tab is the one shown. */
class HomeTabState(val context: Context, val isTabResumed: () -> Boolean)
