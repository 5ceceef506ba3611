package location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager

/**
 * Answers three location questions for a context: whether fine-location permission is still
 * missing, whether the device's location setting is on, and whether the app may ask to turn it on,
 * which is always false.
 */
class LocationStatus(private val context: Context) {
    fun needsPermission() = context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED

    fun isProviderEnabled() = (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).isLocationEnabled

    fun canRequestEnable() = false
}
