package composeutil;

import androidx.compose.runtime.Composer;

import kotlin.NoWhenBranchMatchedException;

/** The error of a compiled `when` with no branch for a value, after the branch's empty group. */
public final class GroupErrors {
    private GroupErrors() {
    }

    public static RuntimeException invalidState(Composer composer, int key) {
        composer.startReplaceGroup(key);
        composer.endReplaceGroup();
        return new NoWhenBranchMatchedException();
    }
}
