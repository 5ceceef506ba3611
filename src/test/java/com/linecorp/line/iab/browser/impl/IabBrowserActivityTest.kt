/*
 * Opens the in-app browser on a page and checks its footer menu. The copy-link item stays hidden
 * until the menu button is clicked. Copying puts the page address into the clipboard's primary
 * clip, closes the menu again, and logs one click event with target "copy_link".
 */
package com.linecorp.line.iab.browser.impl

import android.content.ClipboardManager
import android.view.View
import component.AccountSettingsProvider
import jp.quatenex.line.androib.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tracking.EventTracker
import trackingevent.TrackingEvent

@RunWith(RobolectricTestRunner::class)
class IabBrowserActivityTest {
    @Test
    fun footerMenuCopiesThePageLink() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(IabBrowserActivity::class.java,
            IabBrowserActivity.createIntent(app, "https://example.com/page")).setup().get()
        val copyLink = activity.findViewById<View>(R.id.iab_footer_menu_copy_link)!!
        // The menu items stay out of the layout until the footer button opens the menu.
        assertEquals(View.GONE, copyLink.visibility)
        activity.findViewById<View>(R.id.iab_footer_menu_button)!!.performClick()
        assertEquals(View.VISIBLE, copyLink.visibility)

        // The page address comes from the intent that created the browser.
        copyLink.performClick()
        val clip = app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!
        assertEquals("https://example.com/page", clip.getItemAt(0).text.toString())
        assertEquals(View.GONE, copyLink.visibility)
        // single() fails if any other event was tracked, so opening the menu itself must log
        // nothing.
        val click = AccountSettingsProvider.get(app, EventTracker.KEY).events.single() as TrackingEvent.Click
        assertEquals("copy_link", click.target)
    }
}
