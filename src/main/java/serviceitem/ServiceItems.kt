package serviceitem

import servicemodel.Service

/** A row of the services list. */
sealed class ServiceListItem

/** What a row belongs to: no mini app in particular, or the named one. */
sealed class ServiceBadge {
    object Default : ServiceBadge()
    data class Named(val id: String) : ServiceBadge()
}

data class ServiceHeader(val badge: ServiceBadge, val visible: Boolean) : ServiceListItem()

data class ServiceEntry(val service: ServiceItem, val badge: ServiceBadge) : ServiceListItem()

/** How a service shows in the list. */
data class ServiceView(val isVisible: Boolean)

data class ServiceItem(val service: Service, val view: ServiceView)

/** A "new" badge on a service. */
data class BadgeItem(val id: String)

object ServiceMapper {
    /** A hidden service shows only when showHidden is set. */
    fun map(service: Service, showHidden: Boolean) = ServiceItem(service, ServiceView(showHidden || !service.isHidden))
}
