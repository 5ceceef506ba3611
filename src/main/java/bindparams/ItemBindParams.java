/*
 * Carries the keyword an item is bound with, fixed once made.
 */
package bindparams;

public final class ItemBindParams {
    public final String keyword;

    public ItemBindParams(String keyword) {
        this.keyword = keyword;
    }
}
