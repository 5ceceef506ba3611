package wallet.carousel;

/** An item of a category carousel. */
public final class WalletCategoryItemViewData {
    public final String title;

    public WalletCategoryItemViewData(String title) {
        this.title = title;
    }
}
