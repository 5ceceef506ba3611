package profile;

import android.content.Context;

import component.ComponentFactory;

import params.ParamKey;
import params.ParamsBuilder;

/** The profile service: it keeps the user's own profile and takes in changes to it. */
public final class ServiceConstants {

    public static final ComponentFactory<ServiceConstants> PROFILE_SERVICE = new ComponentFactory<ServiceConstants>() {
        @Override
        public ServiceConstants create(Context context) {
            return new ServiceConstants();
        }
    };

    private final Profile profile = new Profile();

    public Profile getProfile() {
        return profile;
    }

    /** Takes in changed profile values; ID is the user ID. */
    public void onUpdated(ParamsBuilder params) {
        Object id = params.values.get(ParamKey.ID);
        if (id != null) {
            profile.userId = (String) id;
        }
    }

    /** The user's profile; a value not known yet is null. */
    public static final class Profile {
        public volatile String name;
        public volatile String status;
        public volatile String userId;
        /** The account's member id on the talk server. */
        public volatile String mid;

        public String getMid() {
            return mid;
        }
    }
}
