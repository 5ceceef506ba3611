/*
 * Lets the user turn location data sharing on or off with a switch whose state is kept in private
 * shared preferences. Turning it on reports the last network location, if one is known, and the
 * current network status. Turning it off asks for both kinds of data to be cleaned up. The status
 * view then shows either a success text or the error message.
 */
package com.linecorp.line.settings.privacy

import android.content.Context
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.telephony.TelephonyManager
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import component.AccountSettingsProvider
import jp.quatenex.line.androib.R
import kotlinx.coroutines.launch
import net.fenrivan.client.UserProvidedDataServiceClient
import resultbox.resultOf

/** The setting to provide location information. */
class LocationInfoSettingsActivity : AppCompatActivity() {
    private lateinit var client: UserProvidedDataServiceClient
    private lateinit var status: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.location_info_settings_activity)
        client = AccountSettingsProvider.get(this, UserProvidedDataServiceClient.KEY)
        status = findViewById<TextView>(R.id.location_info_status)!!
        val prefs = getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val switch = findViewById<CompoundButton>(R.id.location_info_switch)!!
        // With nothing stored, the switch starts off.
        switch.isChecked = prefs.getBoolean(PROVIDE, false)
        switch.setOnClickListener {
            // A switch toggles before its click listener runs, so this value is already the new
            // state.
            val provide = switch.isChecked
            // The choice is saved before the request, so it stays even if the request fails.
            prefs.edit().putBoolean(PROVIDE, provide).apply()
            lifecycleScope.launch {
                val outcome = if (provide) report() else resultOf<Int> { client.requestCleanupUserProvidedData(KINDS) }
                // On failure the exception's message is shown, and a null message leaves the
                // status empty.
                status.text = outcome.fold({ getString(if (provide) R.string.location_info_reported else R.string.location_info_deleted) }, { it.message })
            }
        }
    }

    private suspend fun report(): Result<Any?> {
        // One timestamp, taken before the lookups, is shared by both reports.
        val now = System.currentTimeMillis()
        val location = try {
            (getSystemService(LOCATION_SERVICE) as LocationManager).getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
        } catch (notAllowed: SecurityException) {
            // Without location permission the lookup throws, and the location report is then
            // skipped as if no location were known.
            null
        }
        if (location != null) {
            // A failed location report returns at once, so the network status is not sent after
            // it.
            resultOf<Any> { client.reportLocation(location.latitude, location.longitude, location.accuracy, location.time, now, location.provider, TRIGGER) }.onFailure { return Result.failure(it) }
        }
        val connectivity = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = connectivity.getNetworkCapabilities(connectivity.activeNetwork)
        val network = when {
            capabilities == null -> null
            // WiFi is checked first, so a network with both WiFi and cellular transports reports
            // WIFI; with no active network the value is null.
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WIFI"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "CELLULAR"
            else -> "OTHER"
        }
        val operator = (getSystemService(TELEPHONY_SERVICE) as TelephonyManager).networkOperatorName
        return resultOf<Any> { client.reportNetworkStatus(network, operator, now, System.currentTimeMillis()) }
    }

    companion object {
        const val PREFS = "location_info"
        const val PROVIDE = "provide"
        private const val TRIGGER = "SETTING_ON"
        private val KINDS = listOf("LOCATION", "NETWORK_STATUS")
    }
}
