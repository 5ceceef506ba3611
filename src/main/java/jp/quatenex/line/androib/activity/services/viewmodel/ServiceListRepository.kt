/*
 * Mirrors the server's services and history in two StateFlows. Both are reloaded synchronously at
 * construction and after each change this class sends, so collectors see fresh lists after
 * hideBadge or saveHistory.
 */
package jp.quatenex.line.androib.activity.services.viewmodel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import servicemodel.MiniApp
import servicemodel.MiniAppHistoryGroup
import servicemodel.Service
import servicemodel.ServiceHistory
import servicesserver.ServicesServer

/** The services and the user's history of them, as the services server has them. */
class ServiceListRepository(private val server: ServicesServer) {
    private val _histories = MutableStateFlow(emptyList<MiniAppHistoryGroup>())
    private val _services = MutableStateFlow(emptyList<Service>())
    val histories: StateFlow<List<MiniAppHistoryGroup>> = _histories
    val services: StateFlow<List<Service>> = _services

    init {
        reload()
    }

    fun miniAppName(id: String) = server.miniAppName(id)

    suspend fun hideBadge(id: String) {
        server.hideBadge(id)
        reload()
    }

    suspend fun saveHistory(serviceId: Int) {
        server.saveHistory(serviceId)
        reload()
    }

    /**
     * Keeps the badge id only when the server says it is unseen; a seen badge becomes null.
     */
    private fun toService(record: ServicesServer.ServiceRecord) =
        Service(record.id, record.name, record.hidden, record.badgeId?.takeIf { server.isBadgeUnseen(it) })

    private fun reload() {
        _services.value = server.services().map(::toService)
        // History ids with no matching service record are dropped. groupBy keeps the order in
        // which mini apps first appear, so history for apps a, b, a gives group a then group b.
        _histories.value = server.history().mapNotNull(server::service).groupBy { it.miniAppId }.map { (miniAppId, records) ->
            MiniAppHistoryGroup(MiniApp(miniAppId), records.map { ServiceHistory(toService(it)) })
        }
    }
}
