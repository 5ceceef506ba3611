/*
 * Sealed result: Success carries a string-to-string map, and the only Failure is QuotaExceeded.
 */
package aitalk

sealed class SuggestionResult {
    class Success(val suggestions: Map<String, String>) : SuggestionResult()

    sealed class Failure : SuggestionResult() {
        object QuotaExceeded : Failure()
    }
}
