package settingsshared

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The state the settings screen shares with its pages: whether it takes touches now. */
class SettingsActivityViewModel : ViewModel() {
    val uiState = MutableLiveData(UiState(false))

    data class UiState(val isInteractionBlocked: Boolean)
}
