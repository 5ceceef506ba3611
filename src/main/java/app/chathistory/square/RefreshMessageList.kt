package app.chathistory.square

suspend fun SquareChatHistoryUiUpdater.refreshMessageList(
	refresh: Boolean
) {
	if (refreshGate.shouldSkip(state.value.isRefreshing(), refresh)) return

	// Wait up to five seconds for the message list before checking again
	MessageListLoadWaiter(messageLoadState, messageLoadScope) { it }.awaitLoad(5_000L)

	// Checked again because the refresh state may have changed during the wait.
	if (refreshGate.shouldSkip(state.value.isRefreshing(), refresh)) return
	reload()
}

/**
 * Null or non-Success states count as not refreshing.
 */
private fun ChatHistoryState?.isRefreshing(): Boolean {
	val s = this
	if (s !is ChatHistoryState.Success) {
		return false
	}

	return s.content is ContentState.Refreshing
}
