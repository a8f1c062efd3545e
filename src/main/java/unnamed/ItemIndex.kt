package unnamed

/**
 * Returns 0 for an empty collection, because the search loop never runs.
 */
fun <T> indexOfItem(items: ComposeTag<ItemHolder.ItemEntry<T>>, itemIndex: Int): Int =
    items.binarySearchItem(itemIndex)

// Finds the position of the last entry whose index is not greater than [index].
private fun <T> ComposeTag<ItemHolder.ItemEntry<T>>.binarySearchItem(
    index: Int,
): Int {
    var low = 0
    var high = size - 1

    while (low < high) {
        val median = low + (high - low) / 2

        val item = this.items[median].index

        if (item == index) {
            return median
        } else if (item < index) {
            low = median + 1
            // Stops early when the next entry already starts past index.
            if (index < this.items[low].index) {
                return median
            }
        } else {
            high = median - 1
        }
    }

    return low
}
