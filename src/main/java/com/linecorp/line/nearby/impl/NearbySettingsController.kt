package com.linecorp.line.nearby.impl

import android.content.Context
import androidx.activity.result.ActivityResultLauncher

/** The nearby screen's location button: permission, then the location provider, then a location. */
class NearbySettingsController(
    @JvmField val context: Context,
    @JvmField val locationViewModel: NearbyLocationViewModel,
    @JvmField val analyticsViewModel: NearbyAnalyticsViewModel,
    @JvmField val permissionLauncher: ActivityResultLauncher<Array<String>>,
    @JvmField val openLocationSettings: () -> Unit
)
