package app.chathistory.square

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collect re-collects upstream and passes only failed states downstream.
 */
class FilteredFlow(
	private val upstream: Flow<ChatHistoryState>
) : Flow<ChatHistoryState> {

	override suspend fun collect(collector: FlowCollector<ChatHistoryState>) {
		upstream.collect(FilteredFlowCollector(collector))
	}
}
