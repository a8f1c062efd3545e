package unnamed

/**
 * Sealed, so a when over Idle and Loading2 needs no else.
 */
sealed class UiState2 {
    object Idle : UiState2()
    object Loading2 : UiState2()
}
