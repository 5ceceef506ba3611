package app.services.list

import jp.quatenex.line.androib.activity.services.viewmodel.ServiceListViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend job run with a scope; records serviceId through the repository.
 */
class SaveServiceHistoryJob(
    private val viewModel: ServiceListViewModel,
    private val serviceId: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope){
        viewModel.repository.saveHistory(serviceId)
    }
}
