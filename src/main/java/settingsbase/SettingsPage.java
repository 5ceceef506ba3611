/*
 * Base of a settings page. Each page has a title string resource, a list of items bound to
 * fragment type F, and a navigation function that takes a context, the page's nodes and a
 * navigation fragment.
 */
package settingsbase;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.linecorp.line.settings.base.LineUserSettingsNavigationFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** A settings page. */
public abstract class SettingsPage<F extends Fragment> {
    /**
     * Ignores all three arguments and just returns Unit.INSTANCE.
     */
    public static final Function3<Context, List<? extends SettingsNode>, LineUserSettingsNavigationFragment, Unit> DEFAULT_NAVIGATION =
            (context, nodes, fragment) -> Unit.INSTANCE;

    public final int titleResId;

    public SettingsPage(int titleResId) {
        this.titleResId = titleResId;
    }

    public abstract List<SettingsItem<F>> getItems();

    public abstract Function3<Context, List<? extends SettingsNode>, LineUserSettingsNavigationFragment, Unit> getNavigation();
}
