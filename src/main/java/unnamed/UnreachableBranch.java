package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** The branch a complete switch over a sealed type or an enum reaches only with a value it does not know. */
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
