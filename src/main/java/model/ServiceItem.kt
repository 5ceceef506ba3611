/*
 * A list item holding a service entry's display values. linkUrl lacks @JvmField, so Java reads it
 * through getLinkUrl().
 */
package model

import adapter.ListAdapterBase
import badge.BadgeInfo

class ServiceItem(
    @JvmField val serviceName: String, @JvmField val iconUrl: String, @JvmField val accessibilityLabel: String?, @JvmField val shortcutName: String,
    @JvmField val newBadge: BadgeInfo.NewBadge?, @JvmField val order: Int, val linkUrl: String,
) : ListAdapterBase.Item()
