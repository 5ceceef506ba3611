package app.chathistory.square

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.updateMessageSelectionView(
	owner: SquareChatHistoryUiUpdater,
	messageIds: List<Long>,
	selectionView: SelectionView
) {
	val messages = withContext(owner.dispatcher) {
		fetchSelectedMessages(owner, messageIds)
	}

	val selectionEdit = selectionView.beginEdit()
	// A view that refuses editing discards the already fetched messages.
	if (!selectionEdit.canEdit) return

	selectionEdit.addAll(messages)
	selectionEdit.apply()
}
