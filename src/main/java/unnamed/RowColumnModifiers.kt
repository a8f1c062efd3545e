package unnamed

/**
 * Scope extensions on fc4 for weight and alignment. Each returns an fc4, so calls chain.
 */
interface RowColumnModifiers {
    fun fc4.weight(weight: Float, fill: Boolean): fc4

    fun fc4.align(alignment: androidx.compose.ui.Alignment.Horizontal): fc4
}
