/*
 * Applies theme settings from the account's ThemeManager to views, with both methods fetching the
 * manager through AccountSettingsProvider using the view's context. The instance method applies
 * each key on its own with a shared fallback. The static method hands a whole element array to the
 * manager for a root view.
 */
package theme;

import android.view.View;

import java.util.Set;

import component.AccountSettingsProvider;

/** Applies the app's theme (ThemeManager) to views. */
public final class ThemeApplier {
    public static final Companion Companion = new Companion();

    public void apply(View view, Set<?> keys, Object fallback) {
        ThemeManager themeManager = AccountSettingsProvider.get(view.getContext(), ThemeManager.KEY);
        for (Object key : keys) {
            // Every key must be a ThemeKey, since any other type throws ClassCastException at the
            // cast; an empty set applies nothing.
            themeManager.applyElement(view, (ThemeKey) key, fallback);
        }
    }

    public static void apply(View root, ThemeElement[] elements) {
        AccountSettingsProvider.get(root.getContext(), ThemeManager.KEY).apply(root, elements);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
