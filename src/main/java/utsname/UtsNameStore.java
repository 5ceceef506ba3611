package utsname;

import android.content.Context;

import component.ComponentFactory;

/** The UTS name of the screen the user is on now, which UTS events are sent from. */
public final class UtsNameStore {
    public static final ComponentFactory<UtsNameStore> Companion = new ComponentFactory<UtsNameStore>() {
        @Override
        public UtsNameStore create(Context context) {
            return new UtsNameStore();
        }
    };

    public volatile UtsName utsName;
}
