/*
 * A floating button is either Hidden or Visible with a size and a problem flag.
 */
package scheduledstate

sealed interface FloatingButtonUiState {
    data object Hidden : FloatingButtonUiState

    data class Visible(val width: Int, val height: Int, val hasProblem: Boolean) : FloatingButtonUiState
}
