package settingsshared

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The state the settings screen shares with its pages. */
class SettingsActivityViewModel : ViewModel() {
    val uiState = MutableLiveData(UiState(false))

    data class UiState(val isInteractionBlocked: Boolean)
}
