/*
 * Turns the repository's flows into list items for the screen through two mappers that share one
 * controller. It starts the history and badge jobs when a service is opened.
 */
package jp.quatenex.line.androib.activity.services.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.services.list.HideServiceBadgeJob
import app.services.list.MiniAppServicesFlowMapper
import app.services.list.SaveServiceHistoryJob
import app.services.list.ServiceListDataController
import app.services.list.ServicesFlowMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import serviceitem.BadgeItem
import serviceitem.ServiceListItem

/** The services screen. */
class ServiceListViewModel(val repository: ServiceListRepository) : ViewModel() {
    private val controller = ServiceListDataController()
    val historyItems: Flow<List<ServiceListItem>> = ServicesFlowMapper(repository.histories, controller)
    val serviceItems: Flow<List<ServiceListItem>> = MiniAppServicesFlowMapper(repository.services, controller)

    fun onServiceOpened(serviceId: Int, badgeId: String?) {
        viewModelScope.launch(block = SaveServiceHistoryJob(this, serviceId))
        // The badge job starts only for a service that has a badge id. The two jobs run
        // independently in viewModelScope.
        badgeId?.let { viewModelScope.launch(block = HideServiceBadgeJob(this, BadgeItem(it))) }
    }
}
