/*
 * Non-instantiable holder of Host, a value type that only carries an Android Context.
 */
package action;

import android.content.Context;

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
