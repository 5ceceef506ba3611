/*
 * Immutable view data holding one wallet category item's title.
 */
package wallet.carousel;

public final class WalletCategoryItemViewData {
    public final String title;

    public WalletCategoryItemViewData(String title) {
        this.title = title;
    }
}
