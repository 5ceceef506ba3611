package logparams;

import logtypes.Event;
import logtypes.Screen;

/**
 * The log of a pay button: its screen, what it does and a value. Bits 2 to 4 of defaults take the
 * default (none) of the value, the page and the extra parameters.
 */
public final class ButtonConfig {
    public final Screen screen;
    public final Event event;
    public final Object value;

    public ButtonConfig(Screen screen, Event event, Object value, Object page, Object parameters, int defaults) {
        this.screen = screen;
        this.event = event;
        this.value = (defaults & 4) != 0 ? null : value;
    }
}
