package lights;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import component.ComponentFactory;

/** Stand-in for the server of scheduled live broadcasts. */
public final class LiveScheduleServer {
    public static final ComponentFactory<LiveScheduleServer> KEY = new ComponentFactory<LiveScheduleServer>() {
        @Override
        public LiveScheduleServer create(Context context) {
            return new LiveScheduleServer();
        }
    };

    private final List<String> scheduled = new ArrayList<>();

    public synchronized void schedule(String title) {
        scheduled.add(title);
    }

    public synchronized List<String> getSchedule() {
        return new ArrayList<>(scheduled);
    }
}
