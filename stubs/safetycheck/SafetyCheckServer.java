package safetycheck;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import component.ComponentFactory;

/** Stand-in for the safety-check server. */
public final class SafetyCheckServer {
    public static final ComponentFactory<SafetyCheckServer> KEY = new ComponentFactory<SafetyCheckServer>() {
        @Override
        public SafetyCheckServer create(Context context) {
            return new SafetyCheckServer();
        }
    };

    public static final class DisasterCase {
        public final String id;
        public final String title;
        public final String area;
        boolean ended;

        DisasterCase(String id, String title, String area) {
            this.id = id;
            this.title = title;
            this.area = area;
        }
    }

    private final List<DisasterCase> cases = new ArrayList<>();

    public synchronized void begin(String id, String title, String area) {
        cases.add(new DisasterCase(id, title, area));
    }

    public synchronized void end(String id) {
        for (DisasterCase disasterCase : cases) {
            if (disasterCase.id.equals(id)) {
                disasterCase.ended = true;
            }
        }
    }

    public synchronized ArrayList<DisasterCase> getDisasterCases() {
        ArrayList<DisasterCase> going = new ArrayList<>();
        for (DisasterCase disasterCase : cases) {
            if (!disasterCase.ended) {
                going.add(disasterCase);
            }
        }
        return going;
    }
}
