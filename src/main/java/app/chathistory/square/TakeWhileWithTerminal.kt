package app.chathistory.square

import kotlinx.coroutines.flow.FlowCollector

// Emits every value and stops after the first one that is terminal
class TakeWhileWithTerminal(
	private val isTerminal: (Any?) -> Boolean
) {

	/**
	 * The terminal value is emitted before false is returned.
	 */
	suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?): Boolean {
		collector.emit(value)
		return !isTerminal(value)
	}
}
