/*
 * Bit and search helpers: a Long trailing-zero count built on a halving bit scan, and a binary
 * search over a sorted IntArray.
 */
package unnamed

fun numberOfTrailingZeros(value: Long): Int = trailingZeroBits(value)

/**
 * Expects ascending order; returns a matching index or -(insertionPoint + 1), e.g. searching 4 in
 * [1, 3, 5] ends with low = 2 and returns -3.
 */
fun IntArray.binarySearch(value: Int): Int {
    var low = 0
    var high = this.size - 1

    while (low <= high) {
        // ushr keeps the midpoint non-negative even if low + high overflows Int.
        val mid = (low + high) ushr 1
        val midVal = this.get(mid)
        when {
            value > midVal -> low = mid + 1
            value < midVal -> high = mid - 1
            else -> return mid
        }
    }
    return -(low + 1)
}


// Returns -1 when no bit is set.
private fun trailingZeroBits(bits: Long): Int {
    var value = bits
    var trailingZeros = 0
    // Each step skips 32, 16, 8 or 4 zero low bits, e.g. 256 skips 8, lands on bit 0 and returns
    // 8.
    if ((value and 0x00000000_FFFFFFFF.toLong()) == 0L) {
        trailingZeros += 32
        value = value shr 32
    }
    if ((value and 0x00000000_0000FFFF.toLong()) == 0L) {
        trailingZeros += 16
        value = value shr 16
    }
    if ((value and 0x00000000_000000FF.toLong()) == 0L) {
        trailingZeros += 8
        value = value shr 8
    }
    if ((value and 0x00000000_0000000F.toLong()) == 0L) {
        trailingZeros += 4
        value = value shr 4
    }

    if ((value and 0x00000000_00000001.toLong()) != 0L) return trailingZeros + 0
    if ((value and 0x00000000_00000002.toLong()) != 0L) return trailingZeros + 1
    if ((value and 0x00000000_00000004.toLong()) != 0L) return trailingZeros + 2
    if ((value and 0x00000000_00000008.toLong()) != 0L) return trailingZeros + 3
    return -1
}
