package aitalk

/** The AI talk server's answer to a request for suggestions. */
sealed class SuggestionResult {
    /** The suggested text for each tone. */
    class Success(val suggestions: Map<String, String>) : SuggestionResult()

    sealed class Failure : SuggestionResult() {
        /** The user has used up the suggestions allowed. */
        object QuotaExceeded : Failure()
    }
}
