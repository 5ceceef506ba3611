package aitalk

/** The AI talk server's answer to a request for suggestions. */
sealed class SuggestionResult {
    class Success(val suggestions: Map<String, String>) : SuggestionResult()

    sealed class Failure : SuggestionResult() {
        object QuotaExceeded : Failure()
    }
}
