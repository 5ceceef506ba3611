/*
 * Service list rows are headers or entries, each with a badge that is either the default or named
 * by an id.
 */
package serviceitem

import servicemodel.Service

/** A row of the services list. */
sealed class ServiceListItem

sealed class ServiceBadge {
    object Default : ServiceBadge()
    data class Named(val id: String) : ServiceBadge()
}

data class ServiceHeader(val badge: ServiceBadge, val visible: Boolean) : ServiceListItem()

data class ServiceEntry(val service: ServiceItem, val badge: ServiceBadge) : ServiceListItem()

data class ServiceView(val isVisible: Boolean)

data class ServiceItem(val service: Service, val view: ServiceView)

data class BadgeItem(val id: String)

object ServiceMapper {
    /**
     * Visible when hidden services are shown or this one is not hidden; a hidden service with
     * showHidden false gives false.
     */
    fun map(service: Service, showHidden: Boolean) = ServiceItem(service, ServiceView(showHidden || !service.isHidden))
}
