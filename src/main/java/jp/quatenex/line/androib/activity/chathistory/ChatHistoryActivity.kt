/*
 * Shows one chat room: its header, messages, reactions, announcements and backup pages, plus
 * sending, deleting, leaving and a menu of related screens. onCreate wires the buttons and
 * launches open. For a square chat, open hands the room to SquareChatHistoryUiUpdater and its
 * flows. For other chats it resolves the room and fills the header, message list, unread reaction
 * count and announcement bar. Most actions run as lifecycleScope coroutines and redraw by calling
 * showMessages or showAnnouncements again. Screens that return results are resumed in
 * onActivityResult by request code, using fields such as the loaded chat, the call start time and
 * the backup page.
 */
package jp.quatenex.line.androib.activity.chathistory

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.chathistory.square.ChatHistoryState
import app.chathistory.square.ContentState
import app.chathistory.square.SelectionView
import app.chathistory.square.SquareChatHistoryUiUpdater
import app.chathistory.square.refreshMessageList
import app.chathistory.square.updateMessageSelectionView
import app.chat.scheduled.ScheduledChatActivity
import app.premium.backup.PremiumBackupPasswordActivity
import calendar.onboarding.CalendarOnboardingActivity
import com.linecorp.line.calendar.ui.impl.event.create.EventCreateActivity
import com.linecorp.line.chat.ui.impl.message.input.ChatMessageInputActivity
import com.linecorp.line.keepmemo.picker.endpage.KeepMemoEndPageActivity
import com.linecorp.line.note.activity.home.NoteHomeActivity
import com.linecorp.line.oa.ui.impl.chat.setting.OaChatSettingActivity
import com.linecorp.voip2.common.permission.activity.VoIPPermissionActivity
import com.linecorp.voip2.service.groupcall.video.GroupCallVideoActivity
import com.linecorp.voip2.service.livetalk.LiveTalkActivity
import contentfile.MessageFileKey
import jp.quatenex.gallery.viewer.ChatVisualEndPageActivity
import jp.quatenex.line.androib.model.ChatData
import keepcontent.KeepContentItem
import messagedb.ChatTable
import reaction.MessageReaction
import shop.StickerPackageActivity
import stickerdata.PremiumSticker
import timelineserver.TimelineServer
import voippermissioncheck.PermissionInfo
import app.fendedex.DispatchFunction
import app.reaction.dock.ReactionAnimator
import app.reaction.dock.ReactionDockAnimator
import app.reaction.dock.ReactionDockConfig
import app.fendedex.FendeDex
import chat.history.ui.ChatHistoryData
import chat.history.ui.ChatHistorySupplier
import chat.room.resolve.ChatLoaderContext
import chat.room.resolve.ChatRoomResolver
import chat.room.resolve.ChatRoomState
import chat.room.resolve.LoadChatResult
import com.linecorp.square.chat.SquareChatCategory
import com.linecorp.square.chat.SquareChatUtils
import component.AccountSettingsProvider
import dispatch.Dispatcher
import jp.quatenex.line.androib.LineApplication
import jp.quatenex.line.androib.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.fenrivan.client.ServiceClientFactory
import notification.NotificationId
import org.apache.thrift.TException
import protocol.Message
import protocol.Operation
import protocol.OperationType
import protocol.ServerException
import reaction.ReactionUpdate
import reaction.SingleMessageReactionData
import reaction.UnreadReactions
import squarestore.SquareChatStore
import talk.BackupMessagePage
import talk.ContentType
import talk.operation.OperationFetcher

/** The chat room. */
class ChatHistoryActivity : AppCompatActivity() {

    val chatUiComponentProvider = ChatUiComponentProvider(this)
    /**
     * Created lazily on first access by ChatHistorySupplier and cast to ChatUiComponent; loading,
     * deleting, reactions and announcements all go through it.
     */
    val component by lazy { ChatHistorySupplier(this, 1)() as ChatUiComponent }

    /**
     * Read lazily from the launching intent. A missing chat id throws on first access, so the
     * activity needs the extra that newIntent sets. The query may be null.
     */
    val data by lazy { ChatHistoryData(intent.getStringExtra(EXTRA_CHAT_ID)!!, intent.getStringExtra(EXTRA_QUERY)) }
    /**
     * When non-null, showMessages highlights every row whose text contains a match.
     */
    val queryRegex by lazy { ChatHistorySupplier(data, 0)() as Regex? }

    /**
     * The user's own id, read once; it marks own reactions and own announcements, and identifies
     * the other member of a one-to-one chat.
     */
    private val myMid: String by lazy { component.messageDataManager.myProfileProvider.invoke().mid }
    /**
     * Replaced on each showAnnouncements call. Its first entry is what the bar shows and what
     * removeNewestAnnouncement acts on.
     */
    var announcements: List<FendeDex> = emptyList()
        private set
    /**
     * Null until the first backup page loads; each later load passes the previous page to get the
     * next one.
     */
    private var backupPage: BackupMessagePage? = null
    /**
     * Set when the password screen returns anything but a reset, so later backup loads skip asking
     * again.
     */
    private var backupPasswordAsked = false
    private var chat: ChatData? = null
    /**
     * Elapsed-realtime mark taken when video call is chosen, forwarded to the call screen once
     * permissions are granted.
     */
    private var callStartedAt = 0L
    /**
     * Non-null only for square chats after openSquare. When set, sending reloads through it
     * instead of showMessages, and the menu gains a live-talk item.
     */
    var squareUpdater: SquareChatHistoryUiUpdater? = null
        private set
    val selectionView = SelectionView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.chat_history_activity)
        // A tap marks all loaded announcements read; a long press tries to remove the newest one.
        findViewById<View>(R.id.announcement_bar)!!.setOnClickListener { lifecycleScope.launch { markAnnouncementsRead() } }
        findViewById<View>(R.id.announcement_bar)!!.setOnLongClickListener { lifecycleScope.launch { removeNewestAnnouncement() }; true }
        findViewById<Button>(R.id.load_backup)!!.setOnClickListener { lifecycleScope.launch { loadBackupPage() } }
        findViewById<Button>(R.id.send_message)!!.setOnClickListener { lifecycleScope.launch { send() } }
        findViewById<Button>(R.id.leave_chat)!!.setOnClickListener { lifecycleScope.launch { leave() } }
        text(R.id.room_name).setOnClickListener { showMenu() }
        // Shows the selected messages' texts, one per line, whenever the selection changes.
        selectionView.onChanged = { selected -> text(R.id.selection).text = selected.joinToString("\n") { it.text } }
        (application as LineApplication).notificationHelper.cancelNotification(data.chatId, NotificationId.SERVICE_CHAT.primaryId, -1, null)
        lifecycleScope.launch { open() }
    }

    override fun onResume() {
        super.onResume()
        // Each resume rechecks the shown text rows against the store and drops deleted ones,
        // including deletions made while another screen was on top.
        lifecycleScope.launch { removeDeletedMessages() }
    }

    override fun onDestroy() {
        // Closes the square updater, if any, before the base class tears down.
        squareUpdater?.close()
        super.onDestroy()
    }

    private fun text(id: Int): TextView = findViewById<TextView>(id)!!

    suspend fun open() {
        // Square chats branch off before the ordinary resolver runs.
        if (isSquareChat()) {
            openSquare()
            return
        }
        val context = ChatLoaderContext(component.repository, myMid, data.chatId)
        // Empty finishes with RESULT_NOT_FOUND and the chat id, so the caller learns which room is
        // gone. Failure only shows a message and leaves the screen open.
        when (val result = component.resolver.loadChatRoomState(context)) {
            is LoadChatResult.Empty -> {
                setResult(RESULT_NOT_FOUND, Intent().putExtra(EXTRA_CHAT_ID, data.chatId))
                finish()
            }
            is LoadChatResult.Failure -> text(R.id.room_info).text = getString(R.string.chathistory_load_failed)
            is LoadChatResult.Success -> {
                chat = result.chatData
                text(R.id.room_name).text = result.chatData.name
                val isNotificationEnabled: suspend (String) -> Boolean = component.messageDataManager::isNotificationEnabled
                val enabled = isNotificationEnabled(data.chatId)
                // Example: with 3 members and notifications off, the line is the plural text for 3
                // followed by " · " and the notifications-off string.
                text(R.id.room_info).text = resources.getQuantityString(R.plurals.chathistory_members, result.memberList.size, result.memberList.size) +
                    if (enabled) "" else " · " + getString(R.string.chathistory_notifications_off)
                val state = ChatRoomResolver.resolveChatRoom(context, result.chatData)
                // An existing room needs no status line; Pending and NotFound each get a note.
                text(R.id.room_state).text = when (state) {
                    is ChatRoomState.Existing -> ""
                    is ChatRoomState.Pending -> getString(R.string.chathistory_pending)
                    ChatRoomState.NotFound -> getString(R.string.chathistory_no_messages)
                }
                // Messages, unread reactions and announcements load one after another in this same
                // coroutine.
                showMessages()
                showUnreadReactions()
                showAnnouncements()
            }
        }
    }

    private suspend fun isSquareChat(): Boolean = withContext(Dispatchers.IO) { SquareChatStore().contains(data.chatId) }

    suspend fun showMessages() {
        val rows = withContext(Dispatchers.IO) { component.loadMessages(data.chatId) }
        // The chat whose id equals the user's own id is treated as the keep memo, which changes
        // the screen that media opens in.
        val keepMemo = data.chatId == myMid
        // Reaction data is fetched only for rows with a positive server id. Other rows get null,
        // so they show no count and get no reaction tap. The list keeps row order for the zip
        // below.
        val reactions = rows.map { row ->
            if (row.serverId > 0) component.messageDataManager.getSingleMessageReactionData(row.serverId) as SingleMessageReactionData else null
        }
        val list = findViewById<LinearLayout>(R.id.message_list)!!
        list.removeAllViews()
        for ((row, reaction) in rows.zip(reactions)) {
            val view = TextView(this)
            var line = row.text
            if (reaction != null) {
                if (reaction.reactions.isNotEmpty()) {
                    // Example: three reactions including the user's show as "  [3*]"; a row with
                    // no reactions gets nothing appended.
                    line += "  [" + reaction.reactions.size + (if (reaction.myReaction != null) "*" else "") + "]"
                }
                view.setOnClickListener {
                    // If the user already reacted, a tap removes that reaction; otherwise it opens
                    // the dock to add one.
                    if (reaction.myReaction != null) lifecycleScope.launch { toggleReaction(row.serverId, true) } else showReactionDock(row.serverId)
                }
            }
            view.text = line
            val file = component.contentFileFacade.contentFileStore.getFile(MessageFileKey(data.chatId, row.id))
            // A view holds a single click listener, so for image, video and sticker rows this
            // replaces the reaction tap set above.
            when (row.contentType) {
                ContentType.IMAGE, ContentType.VIDEO -> view.setOnClickListener {
                    startActivity(if (keepMemo) Intent(this, KeepMemoEndPageActivity::class.java).putExtra(KeepMemoEndPageActivity.EXTRA_CONTENT, KeepContentItem(file.path, 0))
                    else Intent(this, ChatVisualEndPageActivity::class.java).putExtra(ChatVisualEndPageActivity.EXTRA_MEDIA_PATHS, arrayOf(file.path)))
                }
                // Sticker rows with no sticker id do nothing on tap.
                ContentType.STICKER -> view.setOnClickListener { lifecycleScope.launch { openStickerPackage(row.stickerId ?: return@launch) } }
                else -> {}
            }
            if (queryRegex?.containsMatchIn(row.text) == true) view.setBackgroundColor(Color.YELLOW)
            // The row is stored as the view's tag; deleteMessage and removeDeletedMessages find
            // and filter views through it.
            view.tag = row
            view.setOnLongClickListener { showMessageMenu(row); true }
            list.addView(view)
        }
    }

    private fun showMessageMenu(row: MessageRow) {
        // Delete is always item 0. The reactions item exists only for rows with a server id, so
        // which == 1 always means reactions.
        val items = listOfNotNull(getString(R.string.chathistory_delete), if (row.serverId > 0) getString(R.string.chathistory_reactions) else null)
        AlertDialog.Builder(this).setItems(items.toTypedArray()) { _, which ->
            lifecycleScope.launch { if (which == 0) deleteMessage(row) else showReactions(row.serverId) }
        }.show()
    }

    suspend fun showReactions(serverMessageId: Long) {
        @Suppress("UNCHECKED_CAST")
        val reactions = component.messageDataManager.getReactions(serverMessageId) as List<MessageReaction>
        // Lists each reaction as member id and type, in a dialog with no click handler.
        AlertDialog.Builder(this).setItems(reactions.map { it.memberId + " · " + it.type }.toTypedArray(), null).show()
    }

    private suspend fun openStickerPackage(stickerId: String) {
        // Syncs premium data and looks up the sticker on the IO dispatcher. If no record or
        // package id is found, nothing opens.
        val pack = withContext(Dispatchers.IO) {
            val store = StickerPackageActivity.syncPremiumData(this@ChatHistoryActivity)
            (store.queryByKey(stickerId).firstOrNull() as PremiumSticker?)?.pid
        } ?: return
        startActivity(Intent(this, StickerPackageActivity::class.java).putExtra(StickerPackageActivity.EXTRA_PACKAGE_ID, pack))
    }

    fun showMenu() {
        // Local copy of the field, so the null checks below can smart-cast it.
        val chat = chat
        // Label and action pairs in insertion order. The dialog shows them in the same order, so
        // the chosen index runs the matching action.
        val rows = ArrayList<Pair<Int, () -> Unit>>()
        rows += R.string.chathistory_menu_notes to {
            val notes = AccountSettingsProvider.get(this, TimelineServer.KEY).getNotePosts(data.chatId)
            startActivity(Intent(this, NoteHomeActivity::class.java).putExtra(NoteHomeActivity.EXTRA_POSTS, notes))
        }
        rows += R.string.chathistory_menu_events to {
            val preferences = getSharedPreferences("chat_history", Context.MODE_PRIVATE)
            // The flag is read before it is set, so the first choice opens onboarding and every
            // later choice goes straight to event creation.
            val onboarded = preferences.getBoolean("calendar_onboarded", false)
            preferences.edit().putBoolean("calendar_onboarded", true).apply()
            @Suppress("DEPRECATION")
            if (onboarded) startActivityForResult(Intent(this, EventCreateActivity::class.java), REQUEST_EVENT)
            else startActivityForResult(Intent(this, CalendarOnboardingActivity::class.java), REQUEST_ONBOARDING)
        }
        rows += R.string.chathistory_menu_scheduled to { startActivity(Intent(this, ScheduledChatActivity::class.java)) }
        rows += R.string.chathistory_menu_ai to { startActivity(Intent(this, ChatMessageInputActivity::class.java)) }
        // Only group chats get a video call. It first goes through the permission screen, asking
        // for microphone and camera.
        if (chat?.type == ChatData.TYPE_GROUP) rows += R.string.chathistory_menu_video_call to {
            callStartedAt = SystemClock.elapsedRealtime()
            val permissions = arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
            @Suppress("DEPRECATION")
            startActivityForResult(Intent(this, VoIPPermissionActivity::class.java)
                .putExtra(VoIPPermissionActivity.EXTRA_REQUEST, VoIPPermissionActivity.PermissionRequest(permissions))
                .putExtra(VoIPPermissionActivity.EXTRA_INFO, PermissionInfo(arrayOf(permissions[0]), arrayOf(permissions[1]))), REQUEST_CALL_PERMISSION)
        }
        if (squareUpdater != null) rows += R.string.chathistory_menu_live_talk to {
            startActivity(Intent(this, LiveTalkActivity::class.java).putExtra(LiveTalkActivity.EXTRA_CHAT_MID, data.chatId))
        }
        // Found only when exactly one member differs from the user. With zero or several,
        // singleOrNull gives null and the membership item is left out.
        val other = chat?.memberMids?.singleOrNull { it != myMid }
        if (chat?.type == ChatData.TYPE_USER && other != null) rows += R.string.line_chatmenu_title_membership to {
            startActivity(Intent(this, OaChatSettingActivity::class.java).putExtra(OaChatSettingActivity.EXTRA_MEMBERSHIP_URI, "androib://membership/$other"))
        }
        if (chat != null) {
            val enabled = chat.isNotificationEnabled
            // The label offers the opposite of the current setting. After the database write, open
            // reloads the room so chat holds the new value.
            rows += (if (enabled) R.string.chathistory_notifications_turn_off else R.string.chathistory_notifications_turn_on) to {
                lifecycleScope.launch {
                    withContext(Dispatchers.IO) { ChatTable.update(component.messageDataManager.database, data.chatId, ContentValues().apply { put("notification_enabled", !enabled) }) }
                    open()
                }
            }
        }
        AlertDialog.Builder(this).setItems(rows.map { getString(it.first) }.toTypedArray()) { _, which -> rows[which].second() }.show()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, result: Intent?) {
        super.onActivityResult(requestCode, resultCode, result)
        @Suppress("DEPRECATION")
        when (requestCode) {
            // Whatever onboarding returns, event creation starts next.
            REQUEST_ONBOARDING -> startActivityForResult(Intent(this, EventCreateActivity::class.java), REQUEST_EVENT)
            // A shared event posts a text message built from its title.
            REQUEST_EVENT -> if (resultCode == RESULT_OK && result!!.getBooleanExtra(EventCreateActivity.EXTRA_SHARED, false)) {
                lifecycleScope.launch { sendText(getString(R.string.chathistory_event_shared, result.getStringExtra(EventCreateActivity.EXTRA_TITLE))) }
            }
            // With permissions granted, the call screen gets the start time, the full member count
            // and the ids of every member except the user.
            REQUEST_CALL_PERMISSION -> if (resultCode == RESULT_OK) startActivity(Intent(this, GroupCallVideoActivity::class.java)
                .putExtra(GroupCallVideoActivity.EXTRA_STARTED_AT, callStartedAt).putExtra(GroupCallVideoActivity.EXTRA_PARTICIPANTS, chat!!.memberMids.size)
                .putStringArrayListExtra(GroupCallVideoActivity.EXTRA_MEMBERS, ArrayList(chat!!.memberMids - myMid)))
            // Any result except RESULT_RESET_PASSWORD marks the password as asked and retries the
            // backup load.
            REQUEST_BACKUP_PASSWORD -> if (resultCode != PremiumBackupPasswordActivity.RESULT_RESET_PASSWORD) {
                backupPasswordAsked = true
                lifecycleScope.launch { loadBackupPage() }
            }
        }
    }

    fun showReactionDock(serverMessageId: Long) {
        val dock = findViewById<FrameLayout>(R.id.reaction_dock)!!
        // The dock is rebuilt on every call, with one square icon per DOCK_COLORS entry, each
        // width pixels on a side.
        dock.removeAllViews()
        val width = resources.getDimensionPixelSize(R.dimen.chat_ui_reaction_dock_icon_width)
        val icons = DOCK_COLORS.map { color -> View(this).also { it.setBackgroundColor(color); dock.addView(it, FrameLayout.LayoutParams(width, width)) } }
        // The second config value is a quarter of the icon width; for example, a 48 px icon gives
        // 12.
        val animator: ReactionAnimator = ReactionDockAnimator(this, icons, ReactionDockConfig(0f, width / 4f, 200L))
        animator.animate(null)
        icons.forEachIndexed { index, icon ->
            icon.setOnClickListener {
                animator.setSelectedIndex(index)
                animator.animate(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        dock.visibility = View.GONE
                        // After the pick animation ends, the dock hides and the type sent is
                        // REACTION_NICE plus the icon index.
                        lifecycleScope.launch { toggleReaction(serverMessageId, false, REACTION_NICE + index) }
                    }
                })
            }
        }
        dock.visibility = View.VISIBLE
    }

    /**
     * mine means the user already reacted, so the user's reaction is removed and type is ignored.
     * Otherwise a reaction of type is added, stamped with the current time. The list redraws
     * either way.
     */
    suspend fun toggleReaction(serverMessageId: Long, mine: Boolean, type: Int = REACTION_NICE) {
        val update = if (mine) ReactionUpdate.Remove(serverMessageId, myMid)
        else ReactionUpdate.Add(serverMessageId, myMid, ReactionUpdate.Detail(type, null, System.currentTimeMillis()))
        component.reactionDataManager.updateReaction(update)
        showMessages()
    }

    suspend fun deleteMessage(row: MessageRow) {
        // The database delete runs on the IO dispatcher and finishes before the file delete is
        // handed off to the background.
        withContext(Dispatchers.IO) { component.deleteMessage(row.id) }
        component.contentFileFacade.deleteMessageFileInBackground(row.contentType, data.chatId, row.id)
        val list = findViewById<LinearLayout>(R.id.message_list)!!
        // Media rows are removed here by tag. Text rows are left to removeDeletedMessages, which
        // asks the store which ids are now deleted.
        if (row.contentType != ContentType.NONE) list.findViewWithTag<View>(row)?.let { list.removeView(it) }
        removeDeletedMessages()
    }

    suspend fun removeDeletedMessages() {
        val list = findViewById<LinearLayout>(R.id.message_list)!!
        // Only text rows are checked. If none are shown, it returns without a store call.
        val shown = (0 until list.childCount).map { list.getChildAt(it) }.filter { (it.tag as MessageRow).contentType == ContentType.NONE }
        if (shown.isEmpty()) return
        @Suppress("UNCHECKED_CAST")
        val deleted = component.messageDataManager.getDeletedTextMessageIds(shown.map { (it.tag as MessageRow).id }) as List<Long>
        shown.filter { (it.tag as MessageRow).id in deleted }.forEach { list.removeView(it) }
    }

    suspend fun showUnreadReactions() {
        val preferences = getSharedPreferences("chat_history", Context.MODE_PRIVATE)
        // Reactions newer than the last visit count as unread. The default of 0 counts all of them
        // on the first visit.
        val since = preferences.getLong("reactions_seen." + data.chatId, 0L)
        @Suppress("UNCHECKED_CAST")
        val unread = component.messageDataManager.getUnreadReactionsOrderByReactionTimeAsc(data.chatId, myMid, since) as List<UnreadReactions>
        // Sums reactions across all unread entries; for example, entries with 2 and 1 reactions
        // give 3.
        val count = unread.sumOf { it.reactions.size }
        text(R.id.unread_reactions).visibility = if (count > 0) View.VISIBLE else View.GONE
        text(R.id.unread_reactions).text = resources.getQuantityString(R.plurals.chathistory_new_reactions, count, count)
        // The seen time is saved after counting, so the next open counts only reactions from now
        // on.
        preferences.edit().putLong("reactions_seen." + data.chatId, System.currentTimeMillis()).apply()
    }

    suspend fun showAnnouncements() {
        // Any exception while fetching gives an empty list, which hides the bar.
        announcements = try {
            component.fendeDexBo.getAnnouncements(data.chatId)
        } catch (e: Exception) {
            emptyList()
        }
        val bar = text(R.id.announcement_bar)
        val newest = announcements.firstOrNull()
        bar.visibility = if (newest == null) View.GONE else View.VISIBLE
        if (newest != null) {
            val status = component.fendeDexBo.getAnnouncementViewStatus(data.chatId)
            // An unread newest announcement gets the "new" template; otherwise only its text is
            // shown.
            bar.text = if (status == FendeDex.AnnouncementReadStatus.NOT_READ) getString(R.string.chathistory_announcement_new, newest.text) else newest.text
        }
    }

    suspend fun markAnnouncementsRead() {
        // Passes a copy of the current list, then reloads so the bar shows the new read status.
        component.fendeDexBo.updateStatusToAlreadyRead(ArrayList(announcements))
        showAnnouncements()
    }

    suspend fun removeNewestAnnouncement() {
        val newest = announcements.firstOrNull() ?: return
        val permission = DispatchFunction(newest, 0).invoke()
        // Removal proceeds only if anyone in the chat may remove it, or if only the creator may
        // and the user is the creator. Any other permission returns silently.
        val allowed = permission == FendeDex.AnnouncementPermission.ANYONE_IN_CHAT ||
            (permission == FendeDex.AnnouncementPermission.CREATOR_ONLY && newest.creatorMid == myMid)
        if (!allowed) return
        val error = component.fendeDexBo.removeAnnouncement(data.chatId, newest.announcementSeq)
        // When removeAnnouncement returns a ServerException, the announcement is deleted locally
        // instead; the bar reloads in both cases.
        if (error is ServerException) {
            component.fendeDexBo.deleteAnAnnouncement(data.chatId, newest.announcementSeq)
        }
        showAnnouncements()
    }

    suspend fun send() {
        val input = findViewById<EditText>(R.id.message_input)!!
        val text = input.text.toString()
        // Empty input sends nothing.
        if (text.isEmpty()) return
        input.setText("")
        sendText(text)
    }

    private suspend fun sendText(text: String) {
        val now = System.currentTimeMillis()
        val message = Message(myMid, data.chatId, text, ContentType.NONE, now)
        // Sent as a SEND_MESSAGE operation through the account dispatcher, with the same timestamp
        // as the message. The list then refreshes through the square updater if there is one, or
        // showMessages otherwise.
        AccountSettingsProvider.get(this, Dispatcher.KEY).dispatch(Operation(0, OperationType.SEND_MESSAGE, now, null, null, null, message))
        if (squareUpdater != null) squareUpdater?.reload() else showMessages()
    }

    suspend fun leave() {
        // If the server call fails the screen stays open. On success it finishes with RESULT_LEFT
        // and the chat id.
        if (!leaveOnServer(this, data.chatId)) return
        setResult(RESULT_LEFT, Intent().putExtra(EXTRA_CHAT_ID, data.chatId))
        finish()
    }

    suspend fun loadBackupPage() {
        // Compared against true, so a null answer counts as inactive.
        if (component.messageDataManager.isPremiumBackupActivated() != true) {
            text(R.id.room_state).text = getString(R.string.chathistory_backup_inactive)
            return
        }
        // The first call only asks for the password; onActivityResult calls back here once it has
        // been asked.
        if (!backupPasswordAsked) {
            @Suppress("DEPRECATION")
            startActivityForResult(Intent(this, PremiumBackupPasswordActivity::class.java), REQUEST_BACKUP_PASSWORD)
            return
        }
        // A null page leaves everything unchanged. Otherwise the button stays enabled only while
        // more pages exist.
        val page = component.messageDataManager.getNextMessagePageFromIncrementalBackup(data.chatId, backupPage) ?: return
        backupPage = page
        findViewById<Button>(R.id.load_backup)!!.isEnabled = page.hasNext
        showMessages()
    }

    private suspend fun openSquare() {
        val updater = SquareChatHistoryUiUpdater(data.chatId, component.messageDataManager.database, lifecycleScope)
        // Stored before the collectors start, so showMenu and sendText treat the room as a square
        // chat.
        squareUpdater = updater
        text(R.id.room_name).text = data.chatId
        lifecycleScope.launch {
            // Every error state shows the error line: Failed content gets the failed text,
            // anything else gets the retrying text.
            updater.errorStates.collect { state ->
                val failed = state.content() is ContentState.Failed
                text(R.id.square_error).visibility = View.VISIBLE
                text(R.id.square_error).text = getString(if (failed) R.string.chathistory_square_failed else R.string.chathistory_square_retrying)
            }
        }
        lifecycleScope.launch {
            updater.state.collect { state ->
                val content = (state as? ChatHistoryState.Success)?.content as? ContentState.Loaded ?: return@collect
                text(R.id.square_error).visibility = View.GONE
                showSquareMessages(updater, content)
            }
        }
        findViewById<Button>(R.id.refresh)!!.visibility = View.VISIBLE
        findViewById<Button>(R.id.refresh)!!.setOnClickListener { lifecycleScope.launch { updater.refreshMessageList(true) } }
        // Thread chats skip announcements. Other square chats show them and store the latest
        // announcement seq when one exists.
        if (SquareChatUtils.getChatCategory(data.chatId) != SquareChatCategory.THREAD) {
            showAnnouncements()
            component.fendeDexBo.getLatestAnnouncementSeq(data.chatId)?.let { component.messageDataManager.updateLatestAnnouncementSeq(data.chatId, it) }
        }
        // The first load is triggered last, after both collectors are running.
        updater.reload()
    }

    private fun showSquareMessages(updater: SquareChatHistoryUiUpdater, content: ContentState.Loaded) {
        val list = findViewById<LinearLayout>(R.id.message_list)!!
        list.removeAllViews()
        for (message in content.messages) {
            val view = TextView(this)
            view.text = message.text
            view.setOnLongClickListener {
                // A long press enters editing mode and selects that single message through the
                // updater.
                selectionView.editing = true
                lifecycleScope.launch { updateMessageSelectionView(updater, listOf(message.id), selectionView) }
                true
            }
            list.addView(view)
        }
    }

    companion object {
        const val EXTRA_CHAT_ID = "chat_id"
        const val EXTRA_QUERY = "query"
        /**
         * Custom result codes start at RESULT_FIRST_USER, so they don't collide with the
         * platform's OK and cancel codes.
         */
        const val RESULT_LEFT = RESULT_FIRST_USER
        const val RESULT_NOT_FOUND = RESULT_FIRST_USER + 1
        /**
         * Base reaction type; dock icon i sends REACTION_NICE + i.
         */
        const val REACTION_NICE = 2
        private const val REQUEST_ONBOARDING = 1
        private const val REQUEST_EVENT = 2
        private const val REQUEST_CALL_PERMISSION = 3
        private const val REQUEST_BACKUP_PASSWORD = 4
        /**
         * One dock icon per entry, so the five entries send types 2 through 6.
         */
        val DOCK_COLORS = intArrayOf(0xFF2E7D32.toInt(), 0xFFC62828.toInt(), 0xFF1565C0.toInt(), 0xFFF9A825.toInt(), 0xFF6A1B9A.toInt())

        /**
         * Returns false only when the server call throws TException. On success it fetches
         * operations once before returning true.
         */
        suspend fun leaveOnServer(context: Context, chatId: String): Boolean {
            try {
                withContext(Dispatchers.IO) { ServiceClientFactory.getTalkServiceClient().leaveChat(chatId) }
            } catch (e: TException) {
                return false
            }
            AccountSettingsProvider.get(context, OperationFetcher.KEY).fetchOnce()
            return true
        }

        /**
         * Builds the launch intent with the chat id this screen requires and an optional query
         * used for highlighting.
         */
        @JvmStatic
        fun newIntent(context: Context, chatId: String, query: String?): Intent =
            Intent(context, ChatHistoryActivity::class.java).putExtra(EXTRA_CHAT_ID, chatId).putExtra(EXTRA_QUERY, query)
    }
}
