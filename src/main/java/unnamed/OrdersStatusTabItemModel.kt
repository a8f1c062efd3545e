/*
 * Value holder for one orders-status tab. Equality and hashing cover textResource, tag and counter
 * together, so a tab whose counter changes compares unequal to its earlier copy.
 */
package unnamed

class OrdersStatusTabItemModel(val textResource: Int, val tag: Int, val counter: Int) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrdersStatusTabItemModel) return false

        if (textResource != other.textResource) return false
        if (tag != other.tag) return false
        if (counter != other.counter) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the fields with multiplier 31. For example, textResource 1, tag 2 and counter 3
        // give (1*31+2)*31+3 = 1026.
        var result = textResource
        result = 31 * result + tag
        result = 31 * result + counter
        return result
    }

    override fun toString(): String {
        return "OrdersStatusTabItemModel(textResource=$textResource, tag=$tag, counter=$counter)"
    }
}
