/*
 * Shows a settings list for an official-account chat inside a Scaffold and acts as the list's
 * click controller. The list is Compose state that stays empty unless the intent carries a
 * membership URI; in that case it holds a plans item pointing at that URI and a video-call item
 * with a fixed URI. Tapping an item opens its URI with a view intent.
 */
package com.linecorp.line.oa.ui.impl.chat.setting

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import chatsetting.ChatSettingItem
import chatsetting.ChatSettingItemsContent
import chatsetting.MembershipTitleContent
import jp.quatenex.line.androib.R
import oasetting.ChatSettingController

/** The membership settings of a chat with an official account. */
class OaChatSettingActivity : ComponentActivity(), ChatSettingController {
    private val items = mutableStateOf(emptyList<ChatSettingItem>())

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.getStringExtra(EXTRA_MEMBERSHIP_URI)?.let {
            items.value = listOf(ChatSettingItem(R.string.oa_chatsetting_membership_plans, it), ChatSettingItem(R.string.chathistory_menu_video_call, "androib://oacall"))
        }
        setContent {
            // remember keeps one content object across recompositions; it receives this activity
            // as both context and controller, plus the items state.
            val rows = remember { ChatSettingItemsContent(this, this, items) }
            Scaffold(topBar = { TopAppBar(title = { MembershipTitleContent().invoke(currentComposer, 0) }) }) {
                rows.invoke(it, currentComposer, 0)
            }
        }
    }

    override fun onItemClick(context: Context, item: ChatSettingItem) {
        // startActivity throws ActivityNotFoundException when no app can view the URI.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.uri)))
    }

    companion object {
        const val EXTRA_MEMBERSHIP_URI = "membershipUri"
    }
}
