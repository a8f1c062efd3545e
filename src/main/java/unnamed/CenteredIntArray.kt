package unnamed

// Accesses an int array with indices shifted by half of its length.
private object CenteredIntArray {
    /**
     * Valid indices run from -size/2 to size - size/2 - 1. For size 5 that is -2 to 2.
     */
    fun getCentered(array: IntArray, index: Int): Int = array[index + halfLength(array)]
    fun setCentered(array: IntArray, index: Int, value: Int) { array[index + halfLength(array)] = value }

    private fun halfLength(array: IntArray): Int = array.size / 2

    fun asArray(data: IntArray): IntArray {
        return data
    }
}
