package registrationevent;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import component.ComponentFactory;

/** Tells the parts of the app that wait for it that a login or sign-up has completed. */
public final class RegistrationEventNotifier {
    public static final ComponentFactory<RegistrationEventNotifier> KEY = new ComponentFactory<RegistrationEventNotifier>() {
        @Override
        public RegistrationEventNotifier create(Context context) {
            return new RegistrationEventNotifier();
        }
    };

    public final List<Runnable> listeners = new CopyOnWriteArrayList<>();

    public void onRegistrationCompleted() {
        for (Runnable listener : listeners) {
            listener.run();
        }
    }
}
