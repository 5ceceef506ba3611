/*
 * Holds an error event stream; post uses postValue, so errors can come from any thread, and quick
 * successive posts may reach observers as only the last.
 */
package com.linecorp.line.chat.ui.impl.message.input.aitalksuggestion

import aitalk.SuggestionError
import androidx.lifecycle.MutableLiveData

class AiTalkSuggestionInputViewModel {
    class ErrorEvents : MutableLiveData<SuggestionError>() {
        fun post(error: SuggestionError) = postValue(error)
    }

    @JvmField val errorEvents = ErrorEvents()
}
