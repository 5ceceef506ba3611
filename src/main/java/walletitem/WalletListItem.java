package walletitem;

import walletmeta.WalletItemMeta;

/** An entry of the wallet tab's list: its id, key, type and meta data, drawn with its layout. */
public abstract class WalletListItem {
    public final String id;
    public final String key;
    public final String type;
    public final WalletItemMeta meta;

    protected WalletListItem(String id, String key, String type, WalletItemMeta meta) {
        this.id = id;
        this.key = key;
        this.type = type;
        this.meta = meta;
    }

    public abstract int getLayoutResId();
}
