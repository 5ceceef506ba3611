/*
 * Supplies a factory whose action sets "WHATS_NEW.pending" to true in the private "settings"
 * preferences each time it is invoked.
 */
package actions;

import android.content.Context;

import component.ComponentFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Actions of the app that other parts start. */
public final class ActionKeys {
    public static final ComponentFactory<Function0<Unit>> FACTORY = new ComponentFactory<Function0<Unit>>() {
        @Override
        public Function0<Unit> create(Context context) {
            return () -> {
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so the call returns without waiting for storage.
                context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putBoolean("WHATS_NEW.pending", true).apply();
                return Unit.INSTANCE;
            };
        }
    };

    private ActionKeys() {
    }
}
