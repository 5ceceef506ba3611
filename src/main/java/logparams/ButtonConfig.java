/*
 * Holds the screen, event and value for logging a button. The page and parameters arguments are
 * accepted but not kept.
 */
package logparams;

import logtypes.Event;
import logtypes.Screen;

public final class ButtonConfig {
    public final Screen screen;
    public final Event event;
    public final Object value;

    public ButtonConfig(Screen screen, Event event, Object value, Object page, Object parameters, int defaults) {
        this.screen = screen;
        this.event = event;
        // Bit 4 of defaults drops the value: defaults 4 or 6 give null, while defaults 3 keeps it.
        this.value = (defaults & 4) != 0 ? null : value;
    }
}
