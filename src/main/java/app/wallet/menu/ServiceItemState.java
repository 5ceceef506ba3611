package app.wallet.menu;

import android.view.View;

/** What a shortcut service item view shows, all of it, and what a tap on it does. */
public final class ServiceItemState {
    public final String serviceName;
    public final String iconUrl;
    public final String accessibilityLabel;
    public final String shortcutName;
    public final boolean hasNewBadge;
    public final int order;
    public final String contentDescription;
    public final View.OnClickListener onClick;

    public ServiceItemState(String serviceName, String iconUrl, String accessibilityLabel, String shortcutName, boolean hasNewBadge,
            int order, String contentDescription, View.OnClickListener onClick) {
        this.serviceName = serviceName;
        this.iconUrl = iconUrl;
        this.accessibilityLabel = accessibilityLabel;
        this.shortcutName = shortcutName;
        this.hasNewBadge = hasNewBadge;
        this.order = order;
        this.contentDescription = contentDescription;
        this.onClick = onClick;
    }
}
