/*
 * Wraps the group sync preferences so that a ComponentFactory can provide them. INSTANCE builds
 * one around the private "group_sync" SharedPreferences file, and callers reach the values through
 * the preferences field. The package-private constructor leaves INSTANCE as the entry point for
 * other packages.
 */
package groupsync;

import android.content.Context;

import component.ComponentFactory;

import groupsyncprefs.GroupSyncPrefs;

/** The group sync's state (the "group_sync" preferences). */
public final class GroupSyncKeys {
    public static final ComponentFactory<GroupSyncKeys> INSTANCE = new ComponentFactory<GroupSyncKeys>() {
        @Override
        public GroupSyncKeys create(Context context) {
            return new GroupSyncKeys(new GroupSyncPrefs(context.getSharedPreferences("group_sync", Context.MODE_PRIVATE)));
        }
    };

    public final GroupSyncPrefs preferences;

    GroupSyncKeys(GroupSyncPrefs preferences) {
        this.preferences = preferences;
    }
}
