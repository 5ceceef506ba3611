package ad;

import androidx.lifecycle.MutableLiveData;

/** Stand-in for the wallet's ad state. */
public final class AdStateHolder {
    public final MutableLiveData<String> optedOut = new MutableLiveData<>();
}
