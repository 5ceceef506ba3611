/*
 * Enum with a single error value, EXCEEDED_QUOTA.
 */
package aitalk

enum class SuggestionError {
    EXCEEDED_QUOTA
}
