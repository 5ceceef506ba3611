package app.services.list

import jp.quatenex.line.androib.activity.services.viewmodel.ServiceListViewModel
import kotlinx.coroutines.CoroutineScope
import serviceitem.BadgeItem

/**
 * Suspend job run with a scope; hides this badge by id through the repository.
 */
class HideServiceBadgeJob(
    private val viewModel: ServiceListViewModel,
    private val badge: BadgeItem
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope){
        viewModel.repository.hideBadge(badge.id)
    }
}
