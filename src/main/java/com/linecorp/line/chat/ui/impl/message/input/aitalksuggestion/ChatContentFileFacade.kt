/*
 * Fetches AI talk suggestions for input text in the fixed TONE mode, publishes them as a
 * tone-to-text map, and hands results and applied suggestions to handlers built over this facade.
 */
package com.linecorp.line.chat.ui.impl.message.input.aitalksuggestion

import aitalk.SuggestionResult
import aitalkmode.AiTalkEvent
import aitalkmode.AiTalkMode
import aitalkserver.AiTalkSuggestionServer
import androidx.lifecycle.MutableLiveData
import app.payment.handlers.CouponPopupHandler
import app.payment.handlers.FragmentEventHandler
import com.linecorp.line.chat.ui.impl.message.input.aitalksuggestion.operation.AiTalkOperationViewModel

/** The AI talk suggestions of a chat's input. */
class ChatContentFileFacade(
    private val server: AiTalkSuggestionServer,
    @JvmField val operationViewModel: AiTalkOperationViewModel?,
) {
    class UiState(@JvmField val mode: AiTalkMode)

    @JvmField val uiState = UiState(AiTalkMode.TONE)
    @JvmField val inputViewModel = AiTalkSuggestionInputViewModel()
    val suggestions = MutableLiveData<Map<String, String>>(emptyMap())

    fun requestSuggestions(text: String) {
        /**
         * The server is called on the caller's thread, and setting value needs the main thread;
         * any result other than Success sets an empty map, clearing earlier suggestions.
         */
        val result = server.suggest(text, uiState.mode)
        suggestions.value = (result as? SuggestionResult.Success)?.suggestions.orEmpty()
        /**
         * The raw result, success or not, also goes to this handler, after the map is updated.
         */
        FragmentEventHandler(this, 1).invoke(result)
    }

    fun applySuggestion(tone: String, text: String) {
        CouponPopupHandler(this, 1).invoke(AiTalkEvent.Applied(false, tone, text))
    }
}
