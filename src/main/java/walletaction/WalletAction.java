/*
 * Immutable wallet action holding the URL it refers to.
 */
package walletaction;

public final class WalletAction {
    public final String url;

    public WalletAction(String url) {
        this.url = url;
    }
}
