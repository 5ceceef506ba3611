package app.services.list

import kotlinx.coroutines.flow.FlowCollector
import serviceitem.ServiceBadge
import serviceitem.ServiceEntry
import serviceitem.ServiceHeader
import serviceitem.ServiceListItem
import serviceitem.ServiceMapper
import servicemodel.MiniAppHistoryGroup

class ServicesFlowCollector(
    private val downstream: FlowCollector<List<ServiceListItem>>,
    controller: ServiceListDataController
) : FlowCollector<List<MiniAppHistoryGroup>> {

    /**
     * Every upstream list yields exactly one rebuilt downstream list. An empty group list emits an
     * empty list.
     */
    override suspend fun emit(value: List<MiniAppHistoryGroup>) {

        val items = mutableListOf<ServiceListItem>()

        value.forEach { group ->

            val histories = group.histories.mapNotNull { it.service }
            val miniApp = group.miniApp

            val servicesMapped = histories.map { service ->
                ServiceEntry(
                    service = ServiceMapper.map(service, false),
                    badge = ServiceBadge.Named(miniApp.id)
                )
            }

            // Each group becomes a header followed by its services; the header is visible if any service is.
            items.add(ServiceHeader(
                badge = ServiceBadge.Named(miniApp.id),
                visible = servicesMapped.any { it.service.view.isVisible }
            ))
            items.addAll(servicesMapped)
        }
        downstream.emit(items)
    }
}
