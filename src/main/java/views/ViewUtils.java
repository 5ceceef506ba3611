/*
 * Delegates to the view binding library's search for a view with the given id beneath a root view.
 */
package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** View lookups of view bindings. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
