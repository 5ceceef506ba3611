/*
 * Sends click events for the "home_friends" area to the LogTracker component. Each Event.Click
 * subtype supplies a target and key-value params. log stringifies the params and appends "version"
 * with LOG_VERSION before tracking.
 */
package analytics

import android.content.Context
import component.getComponent
import logtypes.LogEvent
import tracking.LogTracker

/** Logs the clicks on the home tab's friends section. */
class HomeFriendsLog(private val context: Context) {
    fun log(click: Event.Click, position: Int) {
        context.getComponent(LogTracker.KEY).track(LogEvent.Click("home_friends", position.toString(), click.target,
            click.params.associate { it.first.toString() to it.second.toString() } + ("version" to Formatter.LOG_VERSION.toString())))
    }

    sealed class Event {
        sealed class Click(val target: String, val params: Array<out Pair<*, *>> = emptyArray()) : Event() {
            class ImageClick(target: String, params: Array<out Pair<*, *>>) : Click(target, params)
            class ListItemClick(shown: Int, rest: Int) : Click("list_item", arrayOf("shown" to shown, "rest" to rest))
            object TabClick : Click("tab")
            object GroupServiceClick : Click("group_service")
            class NamedClick(target: String, params: Array<out Pair<*, *>>) : Click(target, params)
        }
    }

    enum class Param { STORY, NEW_BADGE }

    object Formatter {
        const val LOG_VERSION = 1

        @JvmStatic
        fun badgeValue(hasNewBadge: Boolean) = if (hasNewBadge) "1" else "0"
    }
}
