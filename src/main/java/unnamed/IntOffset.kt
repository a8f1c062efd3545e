/*
 * Packs an integer pair into one Long, with x in the high 32 bits and y in the low 32 bits. The
 * accessors, destructuring and copy all unpack or repack that layout.
 */
package unnamed

@JvmInline
value class IntOffset internal constructor(@PublishedApi internal val packedValue: Long) {
    val x: Int get() = (packedValue shr 32).toInt()

    val y: Int get() = (packedValue and 0xFFFFFFFF).toInt()

    operator fun component1(): Int = x

    operator fun component2(): Int = y

    /**
     * y is masked to 32 bits so a negative y cannot spread sign bits into x. For example, x=1 and
     * y=-1 pack to 0x00000001FFFFFFFF, which unpacks back to (1, -1).
     */
    fun copy(x: Int = this.x, y: Int = this.y): IntOffset = IntOffset((x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFF))

    override fun toString(): String = "($x, $y)"

    companion object {
        private val Zero = IntOffset(0L)

        fun getZero(): IntOffset = Zero
    }
}
