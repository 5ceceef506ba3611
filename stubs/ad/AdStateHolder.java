package ad;

import androidx.lifecycle.MutableLiveData;

/**
 * Stand-in for the wallet's ad state (the ads shown and the ones the user opted out of): ads are not
 * rebuilt here, so none is ever shown and no opt-out comes.
 */
public final class AdStateHolder {
    /** The id of each ad item opted out of. */
    public final MutableLiveData<String> optedOut = new MutableLiveData<>();
}
