/*
 * Emits an empty replace group under key, which keeps the composition's group structure balanced,
 * and then returns an exception for the caller to throw.
 */
package composeutil;

import androidx.compose.runtime.Composer;

import kotlin.NoWhenBranchMatchedException;

public final class GroupErrors {
    private GroupErrors() {
    }

    public static RuntimeException invalidState(Composer composer, int key) {
        composer.startReplaceGroup(key);
        composer.endReplaceGroup();
        return new NoWhenBranchMatchedException();
    }
}
