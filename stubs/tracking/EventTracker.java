/*
 * Records sent events and trace calls in lists, each trace as a text line; context arguments are
 * ignored.
 */
package tracking;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import component.ComponentFactory;
import trackingevent.TrackingEvent;

/** Stand-in for the analytics and performance-trace service. */
public class EventTracker {
    public static final ComponentFactory<EventTracker> KEY = new ComponentFactory<EventTracker>() {
        @Override
        public EventTracker create(Context context) {
            return new EventTracker();
        }
    };

    public final List<TrackingEvent> events = new ArrayList<>();
    public final List<String> traces = new ArrayList<>();

    public synchronized void send(TrackingEvent event) {
        events.add(event);
    }

    public synchronized void markStep(Object step, Object[] traceTypes) {
        traces.add("step " + step + " " + Arrays.toString(traceTypes));
    }

    public synchronized void endTrace(Context context, Object[] traceTypes) {
        traces.add("end " + Arrays.toString(traceTypes));
    }

    public synchronized void traceError(Context context, Exception error, Object traceType) {
        traces.add("error " + traceType + " " + error);
    }
}
