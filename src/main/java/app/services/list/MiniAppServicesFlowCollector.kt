package app.services.list

import kotlinx.coroutines.flow.FlowCollector
import serviceitem.ServiceBadge
import serviceitem.ServiceEntry
import serviceitem.ServiceHeader
import serviceitem.ServiceListItem
import serviceitem.ServiceMapper
import servicemodel.Service

class MiniAppServicesFlowCollector(
    private val downstream: FlowCollector<List<ServiceListItem>>,
    controller: ServiceListDataController
) : FlowCollector<List<Service>> {

    override suspend fun emit(value: List<Service>) {
        // Empty input emits an empty list, not a lone header. Otherwise one hidden Default header
        // precedes all services, each badged Default.
        val items = if(value.isEmpty()) emptyList<ServiceListItem>() else buildList<ServiceListItem> {
            add(ServiceHeader(
                badge = ServiceBadge.Default,
                visible = false
            ))
            addAll(value.map { service ->
                ServiceEntry(
                    service = ServiceMapper.map(service, false),
                    badge = ServiceBadge.Default
                )
            })
        }
        downstream.emit(items)
    }
}
