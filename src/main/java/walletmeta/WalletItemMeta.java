/*
 * Immutable metadata carrying a wallet item's source string.
 */
package walletmeta;

public final class WalletItemMeta {
    public final String source;

    public WalletItemMeta(String source) {
        this.source = source;
    }
}
