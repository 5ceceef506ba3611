package component;

import android.content.Context;

import kotlin.Lazy;

/** A component that is looked up the first time its value is asked for. */
public final class LazyComponent<T> implements Lazy<T> {
    private final Context context;
    private final ComponentFactory<T> factory;
    private volatile T value;

    public LazyComponent(Context context, ComponentFactory<T> factory) {
        this.context = context;
        this.factory = factory;
    }

    @Override
    public T getValue() {
        if (value == null) {
            value = AccountSettingsProvider.get(context, factory);
        }
        return value;
    }

    @Override
    public boolean isInitialized() {
        return value != null;
    }
}
