/*
 * Holds the nearby screen's location state: requestLocation reads the platform's last known GPS
 * fix into the location LiveData, and LOCATION_PERMISSIONS lists the permission that must be
 * granted before that call.
 */
package com.linecorp.line.nearby.impl

import android.Manifest
import android.app.Application
import android.location.LocationManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import location.LocationStatus

/** The user's location for the nearby screen. */
class NearbyLocationViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField
    val locationStatus = LocationStatus(application)

    val location = MutableLiveData<android.location.Location?>()

    @Suppress("MissingPermission")
    fun requestLocation() {
        // Publishes null when the GPS provider has no stored fix; setting value directly means
        // this must run on the main thread.
        location.value = (getApplication<Application>().getSystemService(LocationManager::class.java)).getLastKnownLocation(LocationManager.GPS_PROVIDER)
    }

    companion object {
        @JvmField
        val LOCATION_PERMISSIONS = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
    }
}
