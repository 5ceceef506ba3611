package component;

import android.content.Context;

import java.util.Map;

import jp.quatenex.line.androib.LineApplication;

/**
 * Hands out the app's components. The first call for a key makes the component from the
 * application context; later calls get the same one. The other names of this class extend it.
 */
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
                component = key.create(application);
                components.put(key, component);
            }
            return (T) component;
        }
    }

    /** The notifications component of a kind of notification. */
    public static <T> T getNotifications(Context context, ComponentFactory<T> kind) {
        return get(context, kind);
    }

    /** The theme styler of a screen. */
    public static <T> T obtainStyler(Context context, ComponentFactory<T> styler) {
        return get(context, styler);
    }

    /** The theme component. */
    public static <T> T getTheme(Context context, ComponentFactory<T> theme) {
        return get(context, theme);
    }
}
