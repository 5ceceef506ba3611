/*
 * Drives a square chat's live talk from one screen. onCreate wires each action button through act
 * and then runs open in a coroutine. open looks up the square by chat mid and stores liveTalkId,
 * which every button needs before it does anything. Each action's Result goes to the status line.
 * refreshEvents then pulls new events with the saved sync token, appends them, and keeps any
 * invitation id addressed to this user for the decline button.
 */
package com.linecorp.voip2.service.livetalk

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import component.AccountSettingsProvider
import jp.quatenex.line.androib.R
import jp.quatenex.line.androib.access.voip.service.VoIPLiveTalkRemoteClient
import jp.quatenex.line.androib.access.voip.service.VoIPLiveTalkRemoteClientImpl
import kotlinx.coroutines.launch
import livetalk.LiveTalkServer
import profile.ServiceConstants
import resultbox.resultOf

/** The live talk of a square chat (EXTRA_CHAT_MID). */
class LiveTalkActivity : AppCompatActivity() {
    private lateinit var client: VoIPLiveTalkRemoteClient
    private lateinit var profile: ServiceConstants.Profile
    private lateinit var chatMid: String
    /**
     * Null until open finds a live talk; clicks are ignored while it is null.
     */
    private var liveTalkId: String? = null
    /**
     * Passed to each event fetch and replaced by the token that fetch returns.
     */
    private var syncToken: String? = null
    /**
     * Set from an INVITED event for this user and sent with the decline; null until such an event
     * arrives.
     */
    private var invitationId: String? = null
    private lateinit var status: TextView
    private lateinit var events: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.voip_live_talk_activity)
        client = AccountSettingsProvider.get(this, VoIPLiveTalkRemoteClientImpl.KEY)
        profile = AccountSettingsProvider.get(this, ServiceConstants.PROFILE_SERVICE).profile
        // A missing extra gives an empty chat mid.
        chatMid = intent.getStringExtra(EXTRA_CHAT_MID).orEmpty()
        status = findViewById<TextView>(R.id.live_talk_status)!!
        events = findViewById<TextView>(R.id.live_talk_events)!!
        val target = findViewById<EditText>(R.id.live_talk_target)!!
        // Reads the field at click time, so each action uses the text typed at that moment.
        fun target() = target.text.toString()

        act(R.id.live_talk_join) { id -> resultOf<Any> { client.joinLiveTalk(id, true, LiveTalkServer.Role.LISTENER.value) } }
        act(R.id.live_talk_request_to_speak) { id -> resultOf<Any> { client.joinLiveTalk(id, false, LiveTalkServer.Role.SPEAKER.value) } }
        act(R.id.live_talk_cancel_request) { id -> resultOf<Any> { client.cancelToSpeak(id) } }
        act(R.id.live_talk_decline) { id -> resultOf<Any> { client.rejectToSpeak(id, invitationId) } }
        act(R.id.live_talk_share) { id ->
            resultOf<String> { client.getLiveTalkInvitationTicket(chatMid, id) }.mapCatching { ticket ->
                resultOf<String> { client.getLiveTalkInvitationUrl(ticket) }.getOrThrow()
            }
        }
        act(R.id.live_talk_unsubscribe) { id -> resultOf<Any> { client.removeLiveTalkSubscription(id) } }
        act(R.id.live_talk_invite_to_speak) { id -> resultOf<Any> { client.inviteToSpeak(id, target()) } }
        act(R.id.live_talk_invite_to_listen) { id -> resultOf<Any> { client.inviteToListen(id, target()) } }
        act(R.id.live_talk_move_to_listeners) { id -> resultOf<Any> { client.inviteToChangeRole(id, target(), LiveTalkServer.Role.LISTENER) } }
        act(R.id.live_talk_reject_request) { id -> resultOf<Any> { client.rejectSpeakers(id, listOf(target())) } }
        act(R.id.live_talk_kick_out) { id -> resultOf<Any> { client.kickOut(id, target()) } }
        act(R.id.live_talk_kick_out_non_members) { id -> resultOf<Any> { client.kicOutNonMembers(id) } }

        lifecycleScope.launch { open() }
    }

    private suspend fun open() {
        val info = resultOf<LiveTalkServer.SquareInfo> { client.getSquareInfoByChatMid(chatMid) }.getOrElse {
            status.text = it.message
            return
        }
        findViewById<TextView>(R.id.live_talk_title)!!.text = info.name
        // With no live talk, shows the none message and leaves liveTalkId null, so the buttons do
        // nothing.
        val id = info.liveTalkId ?: return run { status.setText(R.string.live_talk_none) }
        liveTalkId = id
        // Members get the event log; others see only the speaker list or the error message.
        if (info.member) {
            refreshEvents(id)
        } else {
            val speakers = resultOf<List<String>> { client.getLiveTalkSpeakersForNonMember(chatMid, id) }
            status.text = speakers.fold({ getString(R.string.live_talk_speakers, it.joinToString()) }, { it.message })
        }
    }

    private fun act(buttonId: Int, action: suspend (String) -> Result<Any?>) {
        findViewById<TextView>(buttonId)!!.setOnClickListener {
            // Read when tapped, so buttons work only after open has set it.
            val id = liveTalkId ?: return@setOnClickListener
            lifecycleScope.launch {
                // A null success shows an empty status; a failure shows the exception's message.
                status.text = action(id).fold({ it?.toString() ?: "" }, { it.message })
                refreshEvents(id)
            }
        }
    }

    private suspend fun refreshEvents(id: String) {
        // A failed fetch or null body leaves the sync token and the log unchanged.
        val fetched = resultOf<LiveTalkServer.Events> { client.fetchLiveTalkEvents(id, syncToken, EVENTS_PER_FETCH) }.getOrNull() ?: return
        // Saved before the loop, so the next fetch starts after these events.
        syncToken = fetched.syncToken
        for (event in fetched.events) {
            val words = event.split(' ')
            // Expects an INVITED event to have at least four space-separated words: with own mid
            // u1, "INVITED u1 a i9" stores i9.
            if (words[0] == "INVITED" && words[1] == profile.mid) {
                invitationId = words[3]
            }
            events.append(event + "\n")
        }
    }

    companion object {
        const val EXTRA_CHAT_MID = "chatMid"
        private const val EVENTS_PER_FETCH = 50
    }
}
