/*
 * Plain holder that bundles the context, the location and analytics view models, a
 * permission-request launcher and a callback that opens location settings, so they travel
 * together.
 */
package com.linecorp.line.nearby.impl

import android.content.Context
import androidx.activity.result.ActivityResultLauncher

class NearbySettingsController(
    @JvmField val context: Context,
    @JvmField val locationViewModel: NearbyLocationViewModel,
    @JvmField val analyticsViewModel: NearbyAnalyticsViewModel,
    @JvmField val permissionLauncher: ActivityResultLauncher<Array<String>>,
    @JvmField val openLocationSettings: () -> Unit
)
