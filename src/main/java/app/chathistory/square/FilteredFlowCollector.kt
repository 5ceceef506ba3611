package app.chathistory.square

import kotlinx.coroutines.flow.FlowCollector

class FilteredFlowCollector(
	private val downstream: FlowCollector<ChatHistoryState>
) : FlowCollector<ChatHistoryState> {

	override suspend fun emit(value: ChatHistoryState) {
		val content = value.content()
		val isFailed = content is ContentState.Failed
		val isRefreshingFailed =
			content is ContentState.Refreshing && content.previous is ContentState.Failed

		// Only failures, or refreshes started from a failure, pass; every other state is dropped.
		if (isFailed || isRefreshingFailed) {
			downstream.emit(value)
		}
	}
}
