package unnamed

/**
 * A single shared FoldedList built from 0 and zero-length long and object arrays.
 */
val Empty: FoldedList =
    FoldedList(
        0,
        LongArray(0),
        arrayOfNulls<Any>(0)
    )
