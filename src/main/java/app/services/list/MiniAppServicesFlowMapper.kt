package app.services.list

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import serviceitem.ServiceListItem
import servicemodel.Service

/**
 * Same wrapping as ServicesFlowMapper, but upstream is one flat service list rather than groups.
 */
class MiniAppServicesFlowMapper(
    private val upstream: Flow<List<Service>>,
    private val controller: ServiceListDataController
) : Flow<List<ServiceListItem>> {

    override suspend fun collect(collector: FlowCollector<List<ServiceListItem>>) {
        upstream.collect(
            MiniAppServicesFlowCollector(
                downstream = collector,
                controller = controller
            )
        )
    }
}
