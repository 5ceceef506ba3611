package app.wallet.menu;

import android.view.View;

import model.ServiceItem;

/** A tap on a shortcut service (kind 0): its holder's view model opens the service. */
public final class ServiceItemClickAction implements View.OnClickListener {
    public final int kind;
    public final WalletShortcutMenuV2ViewHolder holder;
    public final ServiceItem item;

    public ServiceItemClickAction(int kind, WalletShortcutMenuV2ViewHolder holder, ServiceItem item) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        holder.viewModel.openService(view.getContext(), item);
    }
}
