/*
 * Base of settings page entries; each subclass builds its view for a given fragment and parent.
 */
package settingsbase;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class SettingsItem<F extends Fragment> implements SettingsNode {
    public static final Object DEFAULT = new Object();

    public abstract View createView(F fragment, ViewGroup parent);
}
