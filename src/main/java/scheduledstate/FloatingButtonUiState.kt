package scheduledstate

/** Whether the chat shows the scheduled-messages floating button, its touch size (dp) and its problem badge. */
sealed interface FloatingButtonUiState {
    data object Hidden : FloatingButtonUiState

    data class Visible(val width: Int, val height: Int, val hasProblem: Boolean) : FloatingButtonUiState
}
