/*
 * Builds a LazyComponent, which defers the cached component lookup until its value is first read.
 */
package component;

import android.content.Context;

public final class LazyFactory {
    private LazyFactory() {
    }

    public static <T> LazyComponent<T> create(Context context, ComponentFactory<T> factory) {
        return new LazyComponent<>(context, factory);
    }
}
