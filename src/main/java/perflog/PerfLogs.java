/*
 * Builds the pieces of a performance log: device metadata from the build's model and SDK level,
 * and a parameter map led by the session id.
 */
package perflog;

import android.os.Build;

import java.util.LinkedHashMap;
import java.util.Map;

import logtypes.PerfMetadata;

/** The parts of a performance log. */
public final class PerfLogs {
    private PerfLogs() {
    }

    public static PerfMetadata metadata() {
        return new PerfMetadata(Build.MODEL, Build.VERSION.SDK_INT);
    }

    /**
     * Keys pass through String.valueOf, so a null key becomes "null". A key whose text is
     * "sessionId" overwrites the session id but keeps its first slot. For example, "s1" with {1:
     * "a", "sessionId": "b"} gives {"sessionId": "b", "1": "a"}.
     */
    public static LinkedHashMap<String, Object> params(String sessionId, Map<?, ?> values) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("sessionId", sessionId);
        for (Map.Entry<?, ?> value : values.entrySet()) {
            params.put(String.valueOf(value.getKey()), value.getValue());
        }
        return params;
    }
}
