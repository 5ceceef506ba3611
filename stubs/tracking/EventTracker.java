package tracking;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import trackingevent.TrackingEvent;

/**
 * Stand-in for the analytics and performance-trace service: it keeps what the app sends, in the
 * order sent, instead of sending it.
 */
public class EventTracker {
    public final List<TrackingEvent> events = new ArrayList<>();
    public final List<Object[]> tracedErrors = new ArrayList<>();

    public void send(TrackingEvent event) {
        synchronized (events) {
            events.add(event);
        }
    }

    /** Records an error of a trace: the trace type and the exception. */
    public void traceError(Context context, Exception error, Object traceType) {
        synchronized (tracedErrors) {
            tracedErrors.add(new Object[]{traceType, error});
        }
    }
}
