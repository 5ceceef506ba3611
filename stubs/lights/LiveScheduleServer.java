package lights;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import component.ComponentFactory;

/**
 * Stand-in for the server of scheduled live broadcasts: it keeps in memory the lives that
 * creators have scheduled, in order of start, and those it recommends.
 */
public final class LiveScheduleServer {
    public static final ComponentFactory<LiveScheduleServer> KEY = new ComponentFactory<LiveScheduleServer>() {
        @Override
        public LiveScheduleServer create(Context context) {
            return new LiveScheduleServer();
        }
    };

    /** The scheduled lives and the recommended ones, by title. */
    public static final class Schedule {
        public final List<String> scheduled;
        public final List<String> recommended;

        Schedule(List<String> scheduled, List<String> recommended) {
            this.scheduled = scheduled;
            this.recommended = recommended;
        }
    }

    private final List<String> scheduled = new ArrayList<>();
    private final List<String> recommended = new ArrayList<>();

    public synchronized void schedule(String title, boolean recommend) {
        scheduled.add(title);
        if (recommend) {
            recommended.add(title);
        }
    }

    public synchronized Schedule getSchedule() {
        return new Schedule(new ArrayList<>(scheduled), new ArrayList<>(recommended));
    }
}
