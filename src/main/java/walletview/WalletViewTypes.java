package walletview;

import walletaction.WalletAction;

/** The kinds of wallet list entries. */
public final class WalletViewTypes {
    private WalletViewTypes() {
    }

    public interface ActionHolder {
        WalletAction getAction();
    }
}
