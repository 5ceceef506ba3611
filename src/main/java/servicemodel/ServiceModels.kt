/*
 * Plain value holders for services, mini apps and their histories, compared by value.
 */
package servicemodel

data class Service(val id: Int, val name: String, val isHidden: Boolean, val badgeId: String?)

data class MiniApp(val id: String)

data class ServiceHistory(val service: Service?)

data class MiniAppHistoryGroup(val miniApp: MiniApp, val histories: List<ServiceHistory>)
