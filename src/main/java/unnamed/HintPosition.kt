package unnamed

/**
 * Where a HintTooltip stands against the view it points at; Default is below it.
 */
sealed class HintPosition {
    object Default : HintPosition()
}
