/*
 * Carries whose profile is shown and turns it into tracking parameters in a fixed order.
 */
package profilelog;

import java.util.LinkedHashMap;

import trackingevent.TrackingParam;

/** The profile's own log values. */
public final class ProfileLogParams {
    public static final TrackingParam PROFILE_TYPE = new TrackingParam("profileType");
    public static final TrackingParam TARGET_USER = new TrackingParam("targetUser");

    public final String targetUserId;
    public final boolean myProfile;

    public ProfileLogParams(String targetUserId, boolean myProfile) {
        this.targetUserId = targetUserId;
        this.myProfile = myProfile;
    }

    /**
     * For example, myProfile false, withTarget true and id "u1" give {profileType: "friend",
     * targetUser: "u1"}. With withTarget false, only profileType is set.
     */
    public static LinkedHashMap<TrackingParam, String> toMap(ProfileLogParams params, boolean withTarget, int defaults) {
        LinkedHashMap<TrackingParam, String> map = new LinkedHashMap<>();
        map.put(PROFILE_TYPE, params.myProfile ? "me" : "friend");
        if (withTarget) {
            map.put(TARGET_USER, params.targetUserId);
        }
        return map;
    }
}
