/*
 * Non-instantiable holder of view contracts; ActionHolder exposes a row's WalletAction.
 */
package walletview;

import walletaction.WalletAction;

public final class WalletViewTypes {
    private WalletViewTypes() {
    }

    public interface ActionHolder {
        WalletAction getAction();
    }
}
