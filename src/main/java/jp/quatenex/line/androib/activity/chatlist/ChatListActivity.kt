/*
 * Shows the chat list, built from local chat rows followed by square chats, and reloads it each
 * time the screen resumes. A tap opens the chat's history, and the search screen's result opens a
 * chat the same way while carrying its keyword along. A long press on a non-group chat goes
 * straight to a delete prompt, while a group chat gets a menu to delete, leave or open its
 * profile. Prompts and results appear in one action bar through render, whose button deletes the
 * chat's row and content files and then reloads. The shared groupIds set is written by reload and
 * read on long press.
 */
package jp.quatenex.line.androib.activity.chatlist

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chatlist.ChatListAdapter
import chat.history.ChatContentFileFacade
import chat.list.action.ChatListAction
import chatlist.SquareChatListItem
import com.linecorp.line.search.impl.ChatSearchActivity
import component.AccountSettingsProvider
import dbaccess.DatabaseManager
import dbaccess.DatabaseType
import groupmenu.GroupMenuContext
import groupprofile.GroupProfileActivity
import groupselection.GroupMenuSelection
import grouptracking.TrackingEvent
import jp.quatenex.line.androib.R
import jp.quatenex.line.androib.activity.chathistory.ChatHistoryActivity
import jp.quatenex.line.androib.model.ChatData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import messagedb.ChatTable
import net.fenrivan.client.ServiceClientFactory
import squarechat.ChatSummary
import squarechat.DefaultChatItem
import squarechat.SquareChatItem
import squarestore.SquareChatStore
import tracking.EventTracker
import ui.multiprofile.menu.DeferredMenuAction

/** The chat list. */
class ChatListActivity : AppCompatActivity(), ChatListAdapter.Listener {

    /**
     * Passing this as the listener routes row taps and long presses to onChatClick and
     * onChatLongClick.
     */
    private val adapter = ChatListAdapter(this)
    /**
     * Empty until the first reload finishes, so an early long press treats every chat as a
     * non-group chat. It is assigned inside the IO block and read on the main thread.
     */
    private var groupIds = emptySet<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.chat_list_activity)
        findViewById<RecyclerView>(R.id.chat_list)!!.also {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        }
        // The chosen chat comes back in onActivityResult under REQUEST_SEARCH.
        findViewById<View>(R.id.chat_list_search)!!.setOnClickListener {
            @Suppress("DEPRECATION")
            startActivityForResult(Intent(this, ChatSearchActivity::class.java), REQUEST_SEARCH)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume makes the list show the current data after returning from a
        // chat, the search screen or a group action.
        lifecycleScope.launch { reload() }
    }

    /**
     * Reads both sources on the IO dispatcher, then hands the list to the adapter back on the
     * lifecycle scope's thread. The adapter also gets the keyword from this activity's intent,
     * which is null unless a search set it.
     */
    suspend fun reload() {
        val items = withContext(Dispatchers.IO) {
            val rows = ChatTable.list(DatabaseManager.getDatabase(DatabaseType.MAIN))
            // Only group-type rows go into the set that decides whether a long press shows the
            // group menu.
            groupIds = rows.filter { it.type == ChatData.TYPE_GROUP }.map { it.chatId }.toSet()
            val chats = rows.map {
                DefaultChatItem(it.chatId, it.name, ChatSummary(it.lastMessage, it.lastCreatedTime))
            }
            val squares = SquareChatStore().getChats().map {
                // it.status is used as an index into SquareChatListItem.Status, so it must lie
                // from 0 up to, but not including, that enum's size.
                SquareChatItem(
                    it.chatId, it.name, SquareChatListItem.Status.values()[it.status], ChatSummary(it.lastMessage, it.lastMessageTime),
                    false, it.memberCount, it.maxMemberCount
                )
            }
            // Local chats always come before square chats. Within each part, the order is the
            // order its source returned.
            chats + squares
        }
        adapter.setItems(items, intent.getStringExtra(EXTRA_KEYWORD))
    }

    override fun onChatClick(chatId: String) {
        @Suppress("DEPRECATION")
        startActivityForResult(ChatHistoryActivity.newIntent(this, chatId, intent.getStringExtra(EXTRA_KEYWORD)), REQUEST_CHAT)
    }

    override fun onChatLongClick(chatId: String, name: String) {
        val delete = { render(ChatListAction.BlockedDeleteChatroom(chatId, R.string.chatlist_delete_chat_message, name, isForPremiumBlock = false, isFromMessageRequestBox = false)) }
        // Non-group chats, and any chat before the first reload, skip the menu.
        if (chatId !in groupIds) return delete()
        val items = arrayOf(getString(R.string.line_chats_snackbarbutton_deletechat), getString(R.string.chatlist_leave_group), getString(R.string.chatlist_group_profile))
        // Menu indexes are 0 for delete, 1 for leave and 2 for profile. Index 1 is the only case
        // that reaches the group menu action below.
        AlertDialog.Builder(this).setItems(items) { _, which ->
            if (which == 0) return@setItems delete()
            if (which == 2) return@setItems openGroupProfile(chatId, name)
            val tracking = TrackingEvent(AccountSettingsProvider.get(this, EventTracker.KEY), TrackingEvent.Screen("chat_list"))
            // The callback reloads the list once the group action completes. The selection is
            // flagged true when a search keyword is present.
            val menu = GroupMenuContext(tracking, this, lifecycleScope) { reload() }
            DeferredMenuAction(1, menu, GroupMenuSelection(chatId, intent.getStringExtra(EXTRA_KEYWORD) != null)).invoke()
        }.show()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result without a chat id is ignored whatever its codes, and so is a cancel that brings
        // back no data.
        val chatId = data?.getStringExtra(ChatHistoryActivity.EXTRA_CHAT_ID) ?: return
        if (requestCode == REQUEST_SEARCH) {
            // The keyword is stored in this activity's own intent, so later reloads and chat
            // openings pass it on. The chat then opens as if it had been tapped.
            intent.putExtra(EXTRA_KEYWORD, data.getStringExtra(EXTRA_KEYWORD))
            return onChatClick(chatId)
        }
        // Any request other than search lands here. Only the two result codes shown change the
        // bar, and every other code leaves it as it is.
        when (resultCode) {
            ChatHistoryActivity.RESULT_LEFT -> render(ChatListAction.MoveToChatList(chatId, R.string.chatlist_left_chat_message, null, false))
            ChatHistoryActivity.RESULT_NOT_FOUND -> render(ChatListAction.SimpleText(R.string.chatlist_chat_not_found_message))
        }
    }

    private fun openGroupProfile(chatId: String, name: String) {
        lifecycleScope.launch {
            // Fetched off the main thread. A null chat gives null status and cover extras.
            val chat = withContext(Dispatchers.IO) { ServiceClientFactory.getTalkServiceClient().getChat(chatId) }
            startActivity(Intent(this@ChatListActivity, GroupProfileActivity::class.java).putExtra(GroupProfileActivity.EXTRA_NAME, name)
                .putExtra(GroupProfileActivity.EXTRA_STATUS, chat?.status).putExtra(GroupProfileActivity.EXTRA_COVER, chat?.cover))
        }
    }

    /**
     * Shows the bar with the action's message, formatted with its argument or an empty string. The
     * button appears only for a TextAction. Its listener is replaced on each render, so it always
     * deletes the chat of the latest action.
     */
    fun render(action: ChatListAction) {
        findViewById<View>(R.id.chat_list_action_bar)!!.visibility = View.VISIBLE
        findViewById<TextView>(R.id.chat_list_action_text)!!.text = getString(action.messageResId, action.messageContentArgument ?: "")
        val button = findViewById<Button>(R.id.chat_list_action_button)!!
        val textAction = (action as? ChatListAction.ChatActionItem)?.action as? ChatListAction.ChatActionItem.ChatAction.TextAction
        button.visibility = if (textAction == null) View.GONE else View.VISIBLE
        if (textAction != null) {
            button.setText(textAction.textResId)
            button.setOnClickListener { deleteChat((action as ChatListAction.ChatActionItem).chatId) }
        }
    }

    /**
     * Hides the bar and deletes the chat's row on the IO dispatcher. The chat's content files are
     * removed only after the row is gone, and the list reloads last.
     */
    private fun deleteChat(chatId: String) {
        findViewById<View>(R.id.chat_list_action_bar)!!.visibility = View.GONE
        lifecycleScope.launch {
            withContext(Dispatchers.IO) { ChatTable.delete(DatabaseManager.getDatabase(DatabaseType.MAIN), chatId) }
            AccountSettingsProvider.get(this@ChatListActivity, ChatContentFileFacade.KEY).deleteMessageContentFiles(listOf(chatId))
            reload()
        }
    }

    companion object {
        /**
         * Used both as this activity's intent extra and as the key read from the search screen's
         * result.
         */
        const val EXTRA_KEYWORD = "keyword"
        private const val REQUEST_CHAT = 1
        private const val REQUEST_SEARCH = 2
    }
}
