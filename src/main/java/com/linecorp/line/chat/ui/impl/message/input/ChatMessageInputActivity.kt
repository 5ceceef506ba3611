/*
 * Builds a vertical input screen in code (suggestion buttons, text field, AI button, send button)
 * around a ChatContentFileFacade: the AI button asks for suggestions on the current text, each
 * suggestion becomes a button that fills the field, and send reports the text to the click tracker
 * and clears the field.
 */
package com.linecorp.line.chat.ui.impl.message.input

import aitalkserver.AiTalkSuggestionServer
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.linecorp.line.chat.ui.impl.message.input.aitalksuggestion.ChatContentFileFacade
import com.linecorp.line.chat.ui.impl.message.input.aitalksuggestion.operation.AiTalkOperationViewModel
import component.AccountSettingsProvider
import jp.quatenex.line.androib.R
import sendtracking.SendClickTracker
import tracking.EventTracker

/** A chat's message input with AI talk suggestions. */
class ChatMessageInputActivity : AppCompatActivity() {
    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var aiTalk: ChatContentFileFacade

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The same tracker is shared by the send button and the facade's operation view model.
        val tracker = SendClickTracker(AccountSettingsProvider.get(this, EventTracker.KEY))
        aiTalk = ChatContentFileFacade(AccountSettingsProvider.get(this, AiTalkSuggestionServer.KEY), AiTalkOperationViewModel(tracker))
        val input = EditText(this)
        val suggestions = LinearLayout(this)
        val ai = Button(this).apply { setText(R.string.chat_ai_suggestion_button) }
        val send = Button(this).apply { setText(R.string.chat_send) }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(suggestions)
            addView(input)
            addView(ai)
            addView(send)
        })
        ai.setOnClickListener { aiTalk.requestSuggestions(input.text.toString()) }
        send.setOnClickListener {
            tracker.onSendClick(input.text.toString())
            input.text.clear()
        }
        // Runs on start with the initial empty map and on each new map, rebuilding the buttons:
        // one per entry, labelled with its key.
        aiTalk.suggestions.observe(this) { shown ->
            suggestions.removeAllViews()
            shown.forEach { (tone, text) ->
                suggestions.addView(Button(this).apply {
                    this.text = tone
                    setOnClickListener {
                        input.setText(text)
                        aiTalk.applySuggestion(tone, text)
                    }
                })
            }
        }
        // Every error event shows the same quota toast, whatever the error is.
        aiTalk.inputViewModel.errorEvents.observe(this) {
            Toast.makeText(this, R.string.chat_ai_suggestion_quota_exceeded, Toast.LENGTH_SHORT).show()
        }
    }
}
