package aitalk

/** The errors the AI talk input tells the user of. */
enum class SuggestionError {
    EXCEEDED_QUOTA
}
