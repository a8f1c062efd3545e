package unnamed

object DpConstants {
    /**
     * Only ZeroDp and OneDp are visible outside this object.
     */
    val ZeroDp = 0.0.toDp
    val OneDp = 1.0.toDp

    private val ThreeDp = 3.0.toDp

    private val SixDp = 6.0.toDp

    private val EightDp = 8.0.toDp

    private val TwelveDp = 12.0.toDp
}
