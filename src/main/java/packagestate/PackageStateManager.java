/*
 * Stores three flags per package type in the private package_state preferences. Keys are built
 * from the enum name, such as OWNED_PACKAGE.loaded, OWNED_PACKAGE.loading and OWNED_PACKAGE.new.
 * setState writes all three in one edit under the instance lock. isLoaded reads only the loaded
 * flag, which is false when it was never set.
 */
package packagestate;

import android.content.Context;
import android.content.SharedPreferences;

import component.ComponentFactory;

import packages.PackageType;

/** What the app knows of the user's packages of each type. */
public final class PackageStateManager {
    public static final Factory INSTANCE = new Factory();

    private final SharedPreferences preferences;

    PackageStateManager(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public synchronized void setState(PackageType type, boolean loaded, boolean loading, boolean hasNew) {
        // apply updates memory at once and writes to disk in the background.
        preferences.edit().putBoolean(type + ".loaded", loaded).putBoolean(type + ".loading", loading).putBoolean(type + ".new", hasNew).apply();
    }

    public boolean isLoaded(PackageType type) {
        return preferences.getBoolean(type + ".loaded", false);
    }

    public static final class Factory extends ComponentFactory<PackageStateManager> {
        @Override
        public PackageStateManager create(Context context) {
            return new PackageStateManager(context.getSharedPreferences("package_state", Context.MODE_PRIVATE));
        }
    }
}
