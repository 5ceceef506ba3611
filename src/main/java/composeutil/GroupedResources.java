/*
 * Reads a string resource inside a replace group opened and closed around it under key, so the
 * lookup keeps its own slot in the composition.
 */
package composeutil;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

public final class GroupedResources {
    private GroupedResources() {
    }

    public static String stringInGroup(Composer composer, int key, int id, Composer same) {
        composer.startReplaceGroup(key);
        String string = StringResources_androidKt.stringResource(id, composer, 0);
        composer.endReplaceGroup();
        return string;
    }
}
