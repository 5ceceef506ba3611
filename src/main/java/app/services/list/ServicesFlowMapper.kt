package app.services.list

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import serviceitem.ServiceListItem
import servicemodel.MiniAppHistoryGroup

/**
 * Each collect wraps the downstream in a fresh ServicesFlowCollector, so every subscriber gets its
 * own mapping.
 */
class ServicesFlowMapper(
    private val upstream: Flow<List<MiniAppHistoryGroup>>,
    private val controller: ServiceListDataController
) : Flow<List<ServiceListItem>> {

    override suspend fun collect(collector: FlowCollector<List<ServiceListItem>>) {
        upstream.collect(
            ServicesFlowCollector(
                downstream = collector,
                controller = controller
            )
        )
    }
}
