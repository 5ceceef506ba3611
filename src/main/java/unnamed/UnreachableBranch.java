/*
 * Both methods throw NoWhenBranchMatchedException, so neither ever returns normally.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class UnreachableBranch {
    private UnreachableBranch() {
    }

    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }
}
