package com.linecorp.line.oa.ui.impl.chat.setting

import android.content.Intent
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

@RunWith(RobolectricTestRunner::class)
class OaChatSettingActivityTest {
    @Before
    fun reopenComposeDispatcher() = ComposeNodes.reopenDispatcher()

    @Test
    fun rowOpensItsPage() {
        val intent = ChatRooms.menu(ChatRooms.open("c1", ChatData.TYPE_USER, "u0self", "bot1"), "Membership")
        val activity = Robolectric.buildActivity(OaChatSettingActivity::class.java, intent).setup().get()
        val root = activity.window.decorView

        assertEquals(setOf("Membership", "Membership plans"), ComposeNodes.texts(root).toSet())
        ComposeNodes.click(root, "Membership plans")
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("androib://membership/bot1", opened.dataString)
    }
}
