/*
 * Static holder of a ComponentFactory that builds a fresh Diagnostics.DataStoreReporter each time
 * create is called; the private constructor prevents instances.
 */
package registry;

import android.content.Context;

import component.ComponentFactory;
import diagnostics.Diagnostics;

public final class Components {
    private Components() {
    }

    public static final ComponentFactory<Diagnostics.DataStoreReporter> DATA_STORE_REPORTER = new ComponentFactory<Diagnostics.DataStoreReporter>() {
        @Override
        public Diagnostics.DataStoreReporter create(Context context) {
            return new Diagnostics.DataStoreReporter();
        }
    };
}
