/*
 * Every method has an empty default, so an implementation overrides only the lifecycle, binding,
 * edit-mode, change or release events it needs.
 */
package decoview;

import android.view.View;

import decomodel.ProfileDeco;

/** A part of the profile's decoration layer. */
public interface DecoViewHandler {
    default void onActive() {
    }

    default void onInactive() {
    }

    default void onBind(View view, ProfileDeco deco) {
    }

    default void onUnbind(View view, ProfileDeco deco) {
    }

    default void onEditModeChanged(boolean editMode) {
    }

    default void onDecoChanged(ProfileDeco deco, View view, boolean refreshed) {
    }

    default void release() {
    }
}
