/*
 * A counter bounded by min and max; increment and decrement change current in place, skip any step
 * past a bound, and return the same instance for chaining.
 */
package unnamed

data class UnitsCounterModel(val min: Int = 0, val max: Int = 0, var current: Int = 0) {

    fun canDecrease() = current > min

    fun canIncrease() = current < max

    fun decrement() = apply {
        if (canDecrease()) {
            current--
        }
    }

    fun increment() = apply {
        if (canIncrease()) {
            current++
        }
    }
}
