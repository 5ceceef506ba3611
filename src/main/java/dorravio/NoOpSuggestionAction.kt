/*
 * A one-argument function that accepts any value, including null, and does nothing.
 */
package dorravio

class NoOpSuggestionAction : Function1<Any?, Unit> {
    override fun invoke(item: Any?) = Unit
}
