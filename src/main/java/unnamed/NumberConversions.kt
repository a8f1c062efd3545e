package unnamed

object NumberConversions {
    /**
     * JvmStatic lets Java callers invoke these as plain static methods.
     */
    @JvmStatic
    fun sign(i: Int): Int = MathFunctions.sign(i)

    @JvmStatic
    fun roundToInt(d: Double): Int = MathFunctions.roundToInt(d)

    @JvmStatic
    fun roundToInt(f: Float): Int = MathFunctions.roundToInt(f)
}
