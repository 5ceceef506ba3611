/*
 * Holds the footer menu's visibility, sends footer click events to the tracker, and copies text to
 * the clipboard.
 */
package com.linecorp.line.iab.browser.impl

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import androidx.lifecycle.MutableLiveData
import tracking.EventTracker
import trackingevent.TrackingEvent

/** The state of the in-app browser's footer. */
class IabFooterViewModel(private val tracker: EventTracker) {
    val menuVisible = MutableLiveData(false)
    val clipboard = Clipboard()

    fun toggleMenu() {
        // A null value counts as hidden, so the first toggle shows the menu.
        menuVisible.value = menuVisible.value != true
    }

    fun dismissMenu() {
        menuVisible.value = false
    }

    fun sendEvent(event: IabFooterLog) {
        tracker.send(TrackingEvent.Click("iab_footer", "menu", event.target, null, emptyMap<Any, Any>(), 8))
    }

    class Clipboard {
        fun copy(activity: Activity, text: String) {
            // Nothing is copied when the clipboard service is unavailable, and the clip has no
            // label.
            activity.getSystemService(ClipboardManager::class.java)?.setPrimaryClip(ClipData.newPlainText(null, text))
        }
    }
}
