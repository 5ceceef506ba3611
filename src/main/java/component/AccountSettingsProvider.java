/*
 * Keeps one instance per factory key in the application's component map and creates it from the
 * application on first request. The four static lookups all go through get; the other three only
 * rename it. The map is locked for both lookup and creation, so concurrent first requests for one
 * key produce a single instance.
 */
package component;

import android.content.Context;

import java.util.Map;

import jp.quatenex.line.androib.LineApplication;

/** Hands out the app's components. */
public class AccountSettingsProvider {

    protected AccountSettingsProvider() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(Context context, ComponentFactory<T> key) {
        LineApplication application = LineApplication.Holder.get(context);
        Map<Object, Object> components = application.components;
        synchronized (components) {
            Object component = components.get(key);
            if (component == null) {
                // The factory receives the application rather than the caller's context, so every
                // cached component is built from one long-lived context.
                component = key.create(application);
                components.put(key, component);
            }
            return (T) component;
        }
    }

    public static <T> T getNotifications(Context context, ComponentFactory<T> kind) {
        return get(context, kind);
    }

    public static <T> T obtainStyler(Context context, ComponentFactory<T> styler) {
        return get(context, styler);
    }

    public static <T> T getTheme(Context context, ComponentFactory<T> theme) {
        return get(context, theme);
    }
}
