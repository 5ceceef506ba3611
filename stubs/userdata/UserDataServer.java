/*
 * Keeps reports in memory per caller and kind as text lines; reporting needs a non-null caller.
 * Cleanup throws on the first kind other than LOCATION or NETWORK_STATUS, keeping deletions of
 * earlier kinds, and otherwise returns the count of removed lines.
 */
package userdata;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import component.ComponentFactory;

/** Stand-in for the user-provided data server. */
public final class UserDataServer {
    public static final ComponentFactory<UserDataServer> KEY = new ComponentFactory<UserDataServer>() {
        @Override
        public UserDataServer create(Context context) {
            return new UserDataServer();
        }
    };

    public static final class UserDataException extends Exception {
        public UserDataException(String reason) {
            super(reason);
        }
    }

    private final Map<String, Map<String, List<String>>> reports = new HashMap<>();

    public synchronized List<String> reports(String caller, String kind) {
        Map<String, List<String>> kinds = reports.get(caller);
        return kinds == null || !kinds.containsKey(kind) ? new ArrayList<>() : new ArrayList<>(kinds.get(kind));
    }

    public synchronized void reportLocation(String caller, Double latitude, Double longitude, Float accuracy, long measuredAtMillis, long reportedAtMillis, String provider, String trigger) throws UserDataException {
        if (latitude == null || longitude == null) {
            throw new UserDataException("INVALID_LOCATION");
        }
        add(caller, "LOCATION", latitude + "," + longitude + " ±" + accuracy + "m " + provider + " " + trigger + " " + measuredAtMillis + "/" + reportedAtMillis);
    }

    public synchronized void reportNetworkStatus(String caller, String networkType, String operatorName, long measuredAtMillis, long reportedAtMillis) throws UserDataException {
        if (networkType == null) {
            throw new UserDataException("INVALID_NETWORK_STATUS");
        }
        add(caller, "NETWORK_STATUS", networkType + " " + operatorName + " " + measuredAtMillis + "/" + reportedAtMillis);
    }

    public synchronized Integer requestCleanupUserProvidedData(String caller, List<String> kinds) throws UserDataException {
        Map<String, List<String>> own = reports.get(caller);
        int deleted = 0;
        for (String kind : kinds) {
            if (!kind.equals("LOCATION") && !kind.equals("NETWORK_STATUS")) {
                throw new UserDataException("UNKNOWN_KIND " + kind);
            }
            List<String> removed = own == null ? null : own.remove(kind);
            deleted += removed == null ? 0 : removed.size();
        }
        return deleted;
    }

    private void add(String caller, String kind, String report) throws UserDataException {
        if (caller == null) {
            throw new UserDataException("NOT_AUTHORIZED");
        }
        reports.computeIfAbsent(caller, k -> new HashMap<>()).computeIfAbsent(kind, k -> new ArrayList<>()).add(report);
    }
}
