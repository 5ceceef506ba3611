/*
 * Holds the current analytics name in a volatile field, so a write on one thread is seen by
 * readers on others; the factory makes a new store, starting with a null name, on each call.
 */
package utsname;

import android.content.Context;

import component.ComponentFactory;

public final class UtsNameStore {
    public static final ComponentFactory<UtsNameStore> Companion = new ComponentFactory<UtsNameStore>() {
        @Override
        public UtsNameStore create(Context context) {
            return new UtsNameStore();
        }
    };

    public volatile UtsName utsName;
}
