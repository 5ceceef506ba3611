/*
 * Pairs a Context and an expected PickerEvent with a handler. dispatch compares the event that
 * occurred with the expected one and, on a match, passes the target to the handler.
 */
package fragmenthost;

import android.content.Context;

import events.PickerEvent;

/** Runs handler with the hosted fragment when the fragment goes through event. */
public final class EventCallback<T> {
    public final Context context;
    public final PickerEvent event;
    public final Handler<T> handler;

    public EventCallback(Context context, PickerEvent event, Handler<T> handler) {
        this.context = context;
        this.event = event;
        this.handler = handler;
    }

    public void dispatch(PickerEvent happened, T target) {
        // Compared with ==, so an equal but distinct PickerEvent object does not match.
        if (happened == event) {
            handler.onEvent(target);
        }
    }

    public interface Handler<T> {
        void onEvent(T target);
    }
}
