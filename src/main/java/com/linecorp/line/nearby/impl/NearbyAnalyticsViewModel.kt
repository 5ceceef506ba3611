/*
 * Logs a click on a nearby settings target through the application's LogTracker, sending the
 * target's enum name and no extra parameters.
 */
package com.linecorp.line.nearby.impl

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import component.getComponent
import location.NearbyTracking
import logtypes.LogEvent
import tracking.LogTracker

class NearbyAnalyticsViewModel(application: Application) : AndroidViewModel(application) {
    fun sendClick(target: NearbyTracking.Target) {
        getApplication<Application>().getComponent(LogTracker.KEY).track(LogEvent.Click("nearby", "settings", target.name, emptyMap()))
    }
}
