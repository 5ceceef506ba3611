/*
 * Static shortcut for View.findViewById, which returns null when no view under root has that id.
 */
package jp.quatenex.line.androib.util;

import android.view.View;

public final class Views {
    private Views() {
    }

    public static View findView(View root, int id) {
        return root.findViewById(id);
    }
}
