package unnamed

/**
 * Supplies a CurveProvider per index; a lambda can implement it.
 */
fun interface ItemProvider {
    fun get(index: Int): CurveProvider
}
