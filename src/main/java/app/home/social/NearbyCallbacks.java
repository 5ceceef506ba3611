/*
 * Adapts a NearbySettingsController to a Kotlin no-argument function, so it can be passed where a
 * () -> Unit is expected: invoking it runs the controller's openLocationSettings and returns Unit.
 */
package app.home.social;

import com.linecorp.line.nearby.impl.NearbySettingsController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The nearby guide dialog's callback: kind 1 opens the location settings. */
public final class NearbyCallbacks implements Function0<Unit> {
    private final NearbySettingsController controller;

    public NearbyCallbacks(NearbySettingsController controller, int kind) {
        this.controller = controller;
    }

    @Override
    public Unit invoke() {
        controller.openLocationSettings.invoke();
        return Unit.INSTANCE;
    }
}
