package walletview;

import walletaction.WalletAction;

/** The kinds of wallet list entries. */
public final class WalletViewTypes {
    private WalletViewTypes() {
    }

    /** An entry that does something when tapped. */
    public interface ActionHolder {
        WalletAction getAction();
    }
}
