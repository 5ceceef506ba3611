package component;

import android.content.Context;

import sc0.c_2;

public final class LazyFactory {
    private LazyFactory() {
    }

    public static <T> c_2<T> create(Context context, ComponentFactory<T> factory) {
        return new c_2<>(context, factory);
    }
}
