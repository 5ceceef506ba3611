package servicemodel

/** A service of a mini app; a hidden one is not listed, and badgeId names its "new" badge while unseen. */
data class Service(val id: Int, val name: String, val isHidden: Boolean, val badgeId: String?)

data class MiniApp(val id: String)

/** One opened service; null when the service is gone. */
data class ServiceHistory(val service: Service?)

/** The services of one mini app that the user opened. */
data class MiniAppHistoryGroup(val miniApp: MiniApp, val histories: List<ServiceHistory>)
