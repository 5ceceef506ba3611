package location

/**
 * Holds the Target enum naming a location-permission setting and a location-provider setting.
 */
object NearbyTracking {
    enum class Target { NEARBY_SETTING_LOCATION_PERMISSION, NEARBY_SETTING_LOCATION_PROVIDER }
}
