/*
 * Forwards each accepted value to the listener given to setListener; calling accept before any
 * listener is set throws NullPointerException.
 */
package unnamed

open class DelegatingConsumer<T> : ValueConsumer<T> {

    private var listener: ValueConsumer<T>? = null

    fun setListener(listener: ValueConsumer<T>) {
        this.listener = listener
    }

    override fun accept(value: T) {
        (listener ?: throw NullPointerException("Listener is not set.")).accept(value)
    }

}
