package component;

import android.content.Context;

/**
 * Makes one of the app's components. A factory is also the component's key: the app makes each
 * component once and hands the same one to every caller (see AccountSettingsProvider).
 */
public abstract class ComponentFactory<T> {

    public abstract T create(Context context);

    /** Makes the component that provider makes, without keeping it. */
    public static <T> T obtain(Context context, ComponentFactory<T> provider) {
        return provider.create(context);
    }

    /** The same as obtain. */
    public static <T> T resolve(Context context, ComponentFactory<T> creator) {
        return obtain(context, creator);
    }
}
