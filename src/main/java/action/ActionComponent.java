package action;

import android.content.Context;

/** The action items of a call screen. */
public final class ActionComponent {
    private ActionComponent() {
    }

    public static final class Host {
        public final Context context;

        public Host(Context context) {
            this.context = context;
        }
    }
}
