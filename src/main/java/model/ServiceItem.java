package model;

import adapter.ListAdapterBase;
import badge.BadgeInfo;

/** A service of the wallet's shortcut menu: its names, icon, badge, place in the menu and page. */
public final class ServiceItem extends ListAdapterBase.Item {
    public final String serviceName;
    public final String iconUrl;
    public final String accessibilityLabel;
    public final String shortcutName;
    public final BadgeInfo.NewBadge newBadge;
    public final int order;
    public final String linkUrl;

    public ServiceItem(String serviceName, String iconUrl, String accessibilityLabel, String shortcutName, BadgeInfo.NewBadge newBadge,
            int order, String linkUrl) {
        this.serviceName = serviceName;
        this.iconUrl = iconUrl;
        this.accessibilityLabel = accessibilityLabel;
        this.shortcutName = shortcutName;
        this.newBadge = newBadge;
        this.order = order;
        this.linkUrl = linkUrl;
    }
}
