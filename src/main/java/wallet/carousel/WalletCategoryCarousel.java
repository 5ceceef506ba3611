package wallet.carousel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import jp.quatenex.line.androib.R;

import walletaction.WalletAction;

import walletitem.WalletListItem;

import walletmeta.WalletItemMeta;

import walletview.WalletViewTypes;

/**
 * List item for a category carousel. It is drawn with the carousel layout and gives its action to
 * whatever handles ActionHolder items.
 */
public final class WalletCategoryCarousel extends WalletListItem implements WalletViewTypes.ActionHolder {
    public final String categoryName;
    public final int sortOrder;
    public final ArrayList tags;
    public final List<WalletCategoryItemViewData> carouselItems;
    public final WalletAction action;

    public WalletCategoryCarousel(String key, String id, String type, WalletItemMeta meta, String categoryName, int sortOrder, ArrayList tags, List carouselItems, WalletAction action) {
        // the superclass takes the first two arguments in swapped order
        super(id, key, type, meta);
        // Only these four are checked. meta, tags, carouselItems and action are stored as given,
        // without a check.
        Intrinsics.checkNotNullParameter(key, "key"); Intrinsics.checkNotNullParameter(id, "id"); Intrinsics.checkNotNullParameter(type, "type"); Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        this.categoryName = categoryName;
        this.sortOrder = sortOrder;
        this.tags = tags;
        this.carouselItems = carouselItems;
        this.action = action;
    }

    @Override
    public final WalletAction getAction() {
        return this.action;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.wallet_v3_category_list_carousel;
    }
}
