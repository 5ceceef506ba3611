/*
 * Component that holds a profile whose fields any thread can update. onUpdated copies the id from
 * a params builder into it.
 */
package profile;

import android.content.Context;

import component.ComponentFactory;

import params.ParamKey;
import params.ParamsBuilder;

/** The profile service. */
public final class ServiceConstants {

    public static final ComponentFactory<ServiceConstants> PROFILE_SERVICE = new ComponentFactory<ServiceConstants>() {
        @Override
        public ServiceConstants create(Context context) {
            return new ServiceConstants();
        }
    };

    /**
     * One profile per service instance, returned by reference, so a write is seen by every reader.
     */
    private final Profile profile = new Profile();

    public Profile getProfile() {
        return profile;
    }

    public void onUpdated(ParamsBuilder params) {
        // An absent id keeps the old userId; a present value must be a String or the cast throws.
        Object id = params.values.get(ParamKey.ID);
        if (id != null) {
            profile.userId = (String) id;
        }
    }

    public static final class Profile {
        public volatile String name;
        public volatile String status;
        public volatile String userId;
        public volatile String mid;

        public String getMid() {
            return mid;
        }
    }
}
