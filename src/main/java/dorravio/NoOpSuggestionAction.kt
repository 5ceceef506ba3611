package dorravio

class NoOpSuggestionAction : aq8.l_2<Any?, Unit> {
    override fun invoke(item: Any?) = Unit
}
