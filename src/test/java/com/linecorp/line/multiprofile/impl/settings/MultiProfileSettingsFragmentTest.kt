/*
 * Robolectric test of the multi-profile settings page, opened through the shared settings helper
 * with one sub profile stored and multi-profile turned on. Turning the switch off must first open
 * a confirmation dialog; after the positive button, the server flag and the switch are both off
 * and the fragment's state holder is empty. Clicking the sub profile row then starts the
 * add-friends screen for that profile's ID.
 */
package com.linecorp.line.multiprofile.impl.settings

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.ViewGroup
import com.linecorp.line.multiprofile.impl.addfriends.MultiProfileAddFriendsSettingsActivity
import com.linecorp.line.settings.base.itemview.LineUserSettingSwitchItemView
import component.AccountSettingsProvider
import friends.FriendServer
import jp.quatenex.line.androib.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import settings.SettingsPiecesTest

@RunWith(RobolectricTestRunner::class)
class MultiProfileSettingsFragmentTest {
    @Test
    fun turningMultiProfileOffAsksFirstAndASubProfileOpensItsFriends() {
        val server = AccountSettingsProvider.get(RuntimeEnvironment.getApplication(), FriendServer.KEY)
        server.addProfile("p1", "Work")
        server.multiProfileEnabled = true
        // The settings helper opens the page for this entry, and the fragment sits in the content
        // pane.
        val activity = SettingsPiecesTest.open(R.id.settings_multiprofile)
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.settings_content_pane) as MultiProfileSettingsFragment
        val rows = fragment.view as ViewGroup
        // The first row is the multi-profile switch and the second is the stored sub profile.
        val toggle = rows.getChildAt(0) as LineUserSettingSwitchItemView

        toggle.performClick()
        // The looper is idled so that the dialog opened by the toggle click exists before its
        // positive button is pressed.
        ShadowLooper.idleMainLooper()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(server.multiProfileEnabled)
        assertFalse(toggle.isChecked)
        assertNull(fragment.stateHolder.value)

        // The sub profile row must still open its friends screen, with the profile ID passed as an
        // extra.
        rows.getChildAt(1).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MultiProfileAddFriendsSettingsActivity::class.java.name, next.component!!.className)
        assertEquals("p1", next.getStringExtra(MultiProfileAddFriendsSettingsActivity.EXTRA_PROFILE_ID))
    }
}
