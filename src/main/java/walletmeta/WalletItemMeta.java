package walletmeta;

/** Where a wallet entry came from, for its logs. */
public final class WalletItemMeta {
    public final String source;

    public WalletItemMeta(String source) {
        this.source = source;
    }
}
