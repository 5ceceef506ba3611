package servicesserver

import android.content.Context
import component.ComponentFactory

/** Stand-in for the services (mini app) server. */
class ServicesServer {
    class ServiceRecord(val id: Int, val name: String, val miniAppId: String, val hidden: Boolean, val badgeId: String?)

    private val miniApps = linkedMapOf<String, String>()
    private val services = linkedMapOf<Int, ServiceRecord>()
    private val unseenBadges = mutableSetOf<String>()
    private val history = mutableListOf<Int>()

    @Synchronized
    fun addMiniApp(id: String, name: String) {
        miniApps[id] = name
    }

    @Synchronized
    fun addService(record: ServiceRecord) {
        services[record.id] = record
        record.badgeId?.let { unseenBadges.add(it) }
    }

    @Synchronized
    fun miniAppName(id: String) = miniApps[id]

    @Synchronized
    fun services() = services.values.toList()

    @Synchronized
    fun service(id: Int) = services[id]

    @Synchronized
    fun isBadgeUnseen(id: String) = id in unseenBadges

    @Synchronized
    fun hideBadge(id: String) {
        unseenBadges.remove(id)
    }

    @Synchronized
    fun history() = history.toList()

    @Synchronized
    fun saveHistory(serviceId: Int) {
        history.remove(serviceId)
        history.add(0, serviceId)
    }

    companion object {
        @JvmField
        val KEY = object : ComponentFactory<ServicesServer>() {
            override fun create(context: Context) = ServicesServer()
        }
    }
}
