/*
 * Robolectric tests for the official account chat settings screen, opened through the "Membership"
 * menu of chat "c1" with "bot1". One test checks the rows shown and that a row opens its page
 * through a VIEW intent. The other follows the "Video call" row through the URI scheme router into
 * the video call screen, then checks which overlays are shown as controls are tapped. Each
 * activity is built from the intent the one before it started, so the real navigation chain is
 * what gets exercised.
 */
package com.linecorp.line.oa.ui.impl.chat.setting

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import deeplink.UriSchemeActivity
import jp.quatenex.line.androib.Settle
import jp.quatenex.line.androib.ComposeNodes
import jp.quatenex.line.androib.activity.chathistory.ChatRooms
import jp.quatenex.line.androib.model.ChatData
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import voip.base.OaCallVideoActivity

@RunWith(RobolectricTestRunner::class)
class OaChatSettingActivityTest {
    /**
     * Runs before each test, so both tests read and click compose text through a freshly reopened
     * ComposeNodes dispatcher.
     */
    @Before
    fun reopenComposeDispatcher() = ComposeNodes.reopenDispatcher()

    @Test
    fun rowOpensItsPage() {
        val intent = ChatRooms.menu(ChatRooms.open("c1", ChatData.TYPE_USER, "u0self", "bot1"), "Membership")
        val activity = Robolectric.buildActivity(OaChatSettingActivity::class.java, intent).setup().get()
        val root = activity.window.decorView

        // Compared as a set, so neither the order nor repeats of the row texts affect the result.
        assertEquals(setOf("Membership", "Membership plans", "Video call"), ComposeNodes.texts(root).toSet())
        ComposeNodes.click(root, "Membership plans")
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The page link ends with "bot1", the last id passed to ChatRooms.open above.
        assertEquals("androib://membership/bot1", opened.dataString)
    }

    @Test
    fun videoCallControlsSwitchOverlays() {
        val intent = ChatRooms.menu(ChatRooms.open("c1", ChatData.TYPE_USER, "u0self", "bot1"), "Membership")
        val activity = Robolectric.buildActivity(OaChatSettingActivity::class.java, intent).setup().get()
        ComposeNodes.click(activity.window.decorView, "Video call")
        // The settings screen starts the URI scheme router, and the router starts the call screen.
        val router = Robolectric.buildActivity(UriSchemeActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val call = Robolectric.buildActivity(OaCallVideoActivity::class.java, shadowOf(router).nextStartedActivity).setup().get()
        // The call screen's root is expected to hold an overlay at child 0, a container of control
        // views at child 1 and another overlay at child 2.
        val screen = call.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        val container = screen.getChildAt(1) as ViewGroup
        // Gives the visibility of screen children 0 and 2, followed by one entry per container
        // child. The list therefore grows as the container gains children: 4 entries with two
        // container children, 6 with four.
        fun shown() = listOf(screen.getChildAt(0), screen.getChildAt(2)).map { it.isShown } + (0 until container.childCount).map { container.getChildAt(it).isShown }
        fun tap(text: String) {
            // single fails unless exactly one matching view is visible, so a hidden duplicate of
            // the label cannot be clicked by mistake.
            ArrayList<View>().also { container.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.single { it.isShown }.performClick()
            Settle.settle()
        }
        // Waits for the container's first control view before any tap looks for text in it.
        Settle.until { container.childCount == 1 }

        tap("Hide controls")
        // Hiding the controls hides both overlays and the first container child, and shows a new
        // second child.
        assertEquals(listOf(false, false, false, true), shown())
        // Clicking that second child brings the overlays and the first child back and hides the
        // second child.
        container.getChildAt(1).performClick()
        assertEquals(listOf(true, true, true, false), shown())
        tap("More")
        assertEquals(listOf(true, true, true, false, true), shown())
        tap("Content")
        // "Content" leaves only the newest of the six entries shown.
        assertEquals(listOf(false, false, false, false, false, true), shown())
    }
}
