package walletbinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.linecorp.line.wallet.impl.shortcutmenu2.view.WalletShortcutMenuV2ServiceItemView;

/** The view of a shortcut service item. */
public final class ShortcutMenuServiceItemBinding implements ViewBinding {
    public final WalletShortcutMenuV2ServiceItemView root;

    private ShortcutMenuServiceItemBinding(WalletShortcutMenuV2ServiceItemView root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ShortcutMenuServiceItemBinding inflate(ViewGroup parent) {
        return new ShortcutMenuServiceItemBinding(new WalletShortcutMenuV2ServiceItemView(parent.getContext()));
    }
}
