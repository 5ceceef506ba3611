package app.wallet.menu;

import android.content.Context;

import com.linecorp.line.wallet.impl.shortcutmenu2.WalletShortcutMenuV2ViewModel;
import com.linecorp.line.wallet.impl.shortcutmenu2.view.WalletShortcutMenuV2ServiceItemView;

import jp.quatenex.line.androib.R;

import accessibility.ContentDescriptions;
import adapter.ListAdapterBase;
import badge.BadgeInfo;
import kotlin.collections.CollectionsKt;
import model.ServiceItem;
import walletbinding.ShortcutMenuServiceItemBinding;

/**
 * Binds a ServiceItem to the shortcut service item view.
 */
public final class WalletShortcutMenuV2ViewHolder extends ListAdapterBase.ItemViewHolder {
    public final ShortcutMenuServiceItemBinding holder;
    public final WalletShortcutMenuV2ViewModel viewModel;
    public WalletShortcutMenuV2ViewHolder(ShortcutMenuServiceItemBinding binding, WalletShortcutMenuV2ViewModel walletShortcutMenuV2ViewModel) {
        super(binding.root, false);
        this.holder = binding;
        this.viewModel = walletShortcutMenuV2ViewModel;
    }
    @Override // adapter.ListAdapterBase.ItemViewHolder
    public final void bind(ListAdapterBase.Item data) {
        String newItemLabel;
        // The adapter must only hand ServiceItem here; any other item type throws
        // ClassCastException.
        ServiceItem serviceItem = (ServiceItem) data;
        WalletShortcutMenuV2ServiceItemView walletShortcutMenuV2ServiceItemView = this.holder.root;
        String serviceName = serviceItem.serviceName;
        String iconUrl = serviceItem.iconUrl;
        String accessibilityLabel = serviceItem.accessibilityLabel;
        String shortcutName = serviceItem.shortcutName;
        BadgeInfo.NewBadge newBadge = serviceItem.newBadge;
        boolean hasNewBadge = newBadge != null;
        int order = serviceItem.order;
        Context context = walletShortcutMenuV2ServiceItemView.getContext();
        // The "new item" label is only read when a badge exists; otherwise an empty string goes
        // into the spoken description.
        if (newBadge != null) {
            newItemLabel = context.getString(R.string.access_minitab_new_item);
        } else {
            newItemLabel = "";
        }
        String contentDescription = ContentDescriptions.join(CollectionsKt.listOf(new String[]{shortcutName, serviceName, newItemLabel}));
        // The click action keeps this holder and the bound item.
        ServiceItemClickAction listener = new ServiceItemClickAction(0, this, serviceItem);
        // One state object replaces everything the view shows, so a recycled view keeps no value
        // from its previous item.
        walletShortcutMenuV2ServiceItemView.setState(new ServiceItemState(serviceName, iconUrl, accessibilityLabel, shortcutName, hasNewBadge, order, contentDescription, listener));
    }
}
