/*
 * Lets Java code render NoResultContent. render casts the modifier argument to Modifier, so it
 * must be a Modifier or null, and passes the composer and 0 as the last two arguments.
 */
package historyui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class NoResultView {
    private NoResultView() {
    }

    public static void render(int titleRes, int guideRes, int iconRes, Object modifier, Composer composer, boolean visible) {
        NoResultContentKt.NoResultContent(titleRes, guideRes, iconRes, (Modifier) modifier, visible, composer, 0);
    }
}
