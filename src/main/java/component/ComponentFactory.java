/*
 * Key and creator of a component; obtain and resolve call create directly, so unlike
 * AccountSettingsProvider.get they cache nothing.
 */
package component;

import android.content.Context;

public abstract class ComponentFactory<T> {

    public abstract T create(Context context);

    public static <T> T obtain(Context context, ComponentFactory<T> provider) {
        return provider.create(context);
    }

    public static <T> T resolve(Context context, ComponentFactory<T> creator) {
        return obtain(context, creator);
    }
}
