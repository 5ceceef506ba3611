/*
 * Allows one more item while the selection holds fewer than the maximum; a maximum of zero or less
 * means there is no limit.
 */
package validation;

import java.util.Collection;

import mediaquery.MediaQuery;

/** Says whether a selection may take one more item. */
public final class SelectionValidator {
    public final int maxCount;

    public SelectionValidator(int maxCount) {
        this.maxCount = maxCount;
    }

    public Result validate(Collection<?> selected, MediaQuery query) {
        // For example, with a maximum of 3, sizes 0 to 2 pass and size 3 does not; the query does
        // not affect the result.
        return new Result(maxCount <= 0 || selected.size() < maxCount);
    }

    public static final class Result {
        public final boolean allowed;

        public Result(boolean allowed) {
            this.allowed = allowed;
        }
    }
}
