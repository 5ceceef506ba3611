/*
 * Checks, under Robolectric, the home tab inside MainActivity. The first test seeds two friends,
 * one marked favorite, waits for loading to finish and reads the row texts of the home
 * RecyclerView. It then clicks rows, see-more buttons and the settings button, checking which
 * activity each one starts, and compares the first four logged events. The second test walks the
 * nearby button through its three gates in order: location permission, then the location-provider
 * dialog, then reading the last known location into the fragment's view model.
 */
package jp.quatenex.line.androib.activity.homev2.view

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.linecorp.line.nearby.impl.NearbyLocationViewModel
import com.linecorp.line.home.safetycheck.SafetyCheckActivity
import com.linecorp.line.settings.base.LineUserSettingsTwoPaneFragmentActivity
import com.linecorp.line.smartch.SmartChannelActivity
import com.linecorp.line.userprofile.impl.UserProfileActivity
import component.getComponent
import friends.FriendServer
import jp.quatenex.line.androib.R
import jp.quatenex.line.androib.activity.beltadex.BeltaDexActivity
import jp.quatenex.line.androib.activity.main.MainActivity
import jp.quatenex.line.androib.activity.services.ServiceListActivity
import logtypes.LogEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import tracking.LogTracker

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class HomeLiteFragmentTest {
    @Test
    fun theHomeTabListsItsSectionsWhoseRowsOpenTheirScreensAndLogTheClicks() {
        val app = RuntimeEnvironment.getApplication()
        // Aki is a favorite and Ben is not, which yields "Favorites (1)" and "Friends (2)" in the
        // section titles.
        app.getComponent(FriendServer.KEY).apply { addFriend("u1", "Aki"); setFavorite("u1", true); addFriend("u2", "Ben") }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Draining the main looper lets the asynchronous load finish, so the loading view is gone
        // before the rows are read.
        ShadowLooper.idleMainLooper()
        assertEquals(View.GONE, main.findViewById<View>(R.id.home_tab_loading)!!.visibility)
        val list = main.findViewById<RecyclerView>(R.id.home_tab_recycler_view)!!
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        // Plain TextView rows give their own text, and other rows give their section_title child;
        // the "" entry in the expected list is a row whose title is empty.
        fun text(view: View) = (view as? TextView ?: view.findViewById(R.id.section_title)).text.toString()
        assertEquals(listOf("Friends", "", "Birthdays", "Favorites (1)", "Friends (2)", "Groups", "Aki", "Ben", "Services", "Safety check"), rows.map(::text))
        // The first read drains one pending started activity, so the read after the click returns
        // only the intent that this click started.
        fun opens(row: View) = shadowOf(main).nextStartedActivity.also { row.performClick() }.let { shadowOf(main).nextStartedActivity }

        // Row 7 is Ben, so the profile screen gets user id "u2".
        val profile = opens(rows[7])
        assertEquals(UserProfileActivity::class.java.name, profile.component!!.className)
        assertEquals("u2", profile.getStringExtra(UserProfileActivity.EXTRA_USER_ID))
        assertEquals(SmartChannelActivity::class.java.name, opens(rows[2]).component!!.className)
        assertEquals(BeltaDexActivity::class.java.name, opens(rows[4]).component!!.className)
        assertEquals(BeltaDexActivity::class.java.name, opens(rows[5]).component!!.className)
        // The Services and Safety check rows navigate through their see-more buttons, not through
        // a click on the row itself.
        assertEquals(ServiceListActivity::class.java.name, opens(rows[8].findViewById(R.id.see_more_button)).component!!.className)
        assertEquals(SafetyCheckActivity::class.java.name, opens(rows[9].findViewById(R.id.see_more_button)).component!!.className)
        assertEquals(LineUserSettingsTwoPaneFragmentActivity::class.java.name, opens(main.findViewById(R.id.home_settings)!!).component!!.className)
        // The "version" attribute is dropped from every event, so the comparison below covers only
        // the remaining keys.
        val events = app.getComponent(LogTracker.KEY).events.map { it.extraAttributes.filterKeys { key -> key != "version" } }
        // The counts "1" and "2" in the first and third events match the one favorite and two
        // friends seeded above.
        assertEquals(listOf(mapOf("shown" to "1", "rest" to "0"), emptyMap(), mapOf("shown" to "2", "rest" to "0"), mapOf("NEW_BADGE" to "0")), events.take(4))
    }

    @Test
    fun theNearbyButtonAsksForThePermissionThenTheProviderThenTheLocation() {
        val app = RuntimeEnvironment.getApplication()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val button = main.findViewById<View>(R.id.home_nearby)!!
        button.performClick()
        // Without the permission, the first click only requests fine location and does nothing
        // else.
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), shadowOf(main).lastRequestedPermission.requestedPermissions.toList())
        // Clearing earlier starts lets the later read see only the location-settings intent.
        shadowOf(main).clearNextStartedActivities()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        locations.setLocationEnabled(false)
        button.performClick()
        // -1 is the value of DialogInterface.BUTTON_POSITIVE; accepting the dialog that appears
        // while location is off opens the system location-source settings.
        ShadowAlertDialog.getLatestAlertDialog().getButton(-1).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(main).nextStartedActivity.action)

        locations.setLocationEnabled(true)
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // Once location and the GPS provider are enabled, the third click reads this last known
        // location, so latitude 35.0 should reach the view model.
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply { latitude = 35.0 })
        button.performClick()
        // The view model is looked up with the HomeLiteFragment as owner; a different owner would
        // get a separate instance without the location.
        val home = main.supportFragmentManager.fragments.first { it is HomeLiteFragment }
        assertEquals(35.0, ViewModelProvider(home)[NearbyLocationViewModel::class.java].location.value!!.latitude, 0.0)
        // Only nearby-category clicks are kept, and they must appear in gate order: permission
        // first, then provider.
        assertEquals(listOf("NEARBY_SETTING_LOCATION_PERMISSION", "NEARBY_SETTING_LOCATION_PROVIDER"),
            app.getComponent(LogTracker.KEY).events.filterIsInstance<LogEvent.Click>().filter { it.category == "nearby" }.map { it.button })
    }
}
