/*
 * Turns the referrer into a one-entry tracking parameter map.
 */
package profiletracking;

import java.util.LinkedHashMap;
import java.util.Map;

import trackingevent.TrackingParam;

/** Where the profile was opened from, for its analytics events. */
public final class ProfileTrackingInfo {
    public static final TrackingParam REFERRER = new TrackingParam("referrer");

    public final String referrer;

    public ProfileTrackingInfo(String referrer) {
        this.referrer = referrer;
    }

    /**
     * Builds a new map on each call, so callers may change it. A null referrer is stored as a null
     * value.
     */
    public Map<TrackingParam, String> toParams() {
        Map<TrackingParam, String> params = new LinkedHashMap<>();
        params.put(REFERRER, referrer);
        return params;
    }
}
