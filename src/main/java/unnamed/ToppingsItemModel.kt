/*
 * Value holder pairing a Toppings with a showUnits flag. Two models are equal only when both
 * fields match.
 */
package unnamed

import com.valvavan.rennenia.network.models.orders.information.Toppings

class ToppingsItemModel(
    val topping: Toppings,
    val showUnits: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToppingsItemModel) return false

        if (topping != other.topping) return false
        if (showUnits != other.showUnits) return false

        return true
    }

    override fun hashCode(): Int {
        var result = topping.hashCode()
        // Mixes in 1 or 0 for the flag; for example, topping hash 5 with showUnits true gives
        // 31*5+1 = 156.
        result = 31 * result + if (showUnits) 1 else 0
        return result
    }

    override fun toString(): String {
        return "ToppingsItemModel(topping=$topping, showUnits=$showUnits)"
    }
}
