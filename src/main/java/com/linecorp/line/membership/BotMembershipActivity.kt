/*
 * Shows whether the user has joined a bot's membership and lets them activate it. Every server
 * request goes through call, and a refused request puts its reason into the status text.
 */
package com.linecorp.line.membership

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import component.AccountSettingsProvider
import jp.quatenex.line.androib.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import membership.MembershipException
import membership.MembershipServiceClient

/** The membership of a bot (EXTRA_BOT_MID). */
class BotMembershipActivity : AppCompatActivity() {
    private lateinit var client: MembershipServiceClient
    private lateinit var botMid: String
    private lateinit var status: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bot_membership_activity)
        client = AccountSettingsProvider.get(this, MembershipServiceClient.KEY)
        botMid = intent.getStringExtra(EXTRA_BOT_MID).orEmpty()
        status = findViewById<TextView>(R.id.bot_membership_status)!!
        findViewById<TextView>(R.id.bot_membership_activate)!!.setOnClickListener {
            lifecycleScope.launch {
                try {
                    call { client.activateSubscription(botMid) }
                    // Reloads the status after activation so the joined plan shows.
                    showMembership()
                } catch (refused: MembershipException) {
                    status.text = refused.reason
                }
            }
        }
        // Loads the status once at start; lifecycleScope cancels the load if the activity is
        // destroyed first.
        lifecycleScope.launch { showMembership() }
    }

    private suspend fun showMembership() {
        status.text = try {
            getString(R.string.bot_membership_joined, call { client.getJoinedMembershipByBotMid(botMid) }.planName)
        } catch (refused: MembershipException) {
            // NOT_JOINED gets its own no-membership text; any other reason is shown as it is.
            if (refused.reason == NOT_JOINED) getString(R.string.bot_membership_none) else refused.reason
        }
    }

    /**
     * Runs the request on the IO dispatcher while holding the client's lock, so the first load and
     * an activation never reach the client at the same time. The result comes back on the caller's
     * dispatcher.
     */
    private suspend fun <T> call(request: () -> T): T = withContext(Dispatchers.IO) {
        synchronized(client) { request() }
    }

    companion object {
        const val EXTRA_BOT_MID = "botMid"
        private const val NOT_JOINED = "NOT_JOINED"
    }
}
