package ad;

import androidx.lifecycle.MutableLiveData;

/** Stand-in for the wallet's ad state: ads are not rebuilt, so none shows and no opt-out comes. */
public final class AdStateHolder {
    public final MutableLiveData<String> optedOut = new MutableLiveData<>();
}
