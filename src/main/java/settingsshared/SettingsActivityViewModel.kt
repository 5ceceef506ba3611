/*
 * ViewModel that holds the activity's UI state as LiveData, starting with interaction not blocked.
 */
package settingsshared

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SettingsActivityViewModel : ViewModel() {
    val uiState = MutableLiveData(UiState(false))

    data class UiState(val isInteractionBlocked: Boolean)
}
