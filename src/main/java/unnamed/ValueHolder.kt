/*
 * A mutable single-value box; getValue returns null until setValue is called.
 */
package unnamed

class ValueHolder<T> {
    private var value: T? = null

    fun getValue(): T? = value

    fun setValue(value: T) {
        this.value = value
    }
}
