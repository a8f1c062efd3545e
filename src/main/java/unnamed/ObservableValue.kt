package unnamed

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * An observable, mutable value used as a delegated property.
 */
abstract class ObservableValue<V>(
    initialValue: V,
) : ReadWriteProperty<Any?, V> {

    /** Current value. */
    private var value: V = initialValue

    override fun getValue(
        thisRef: Any?,
        property: KProperty<*>
    ): V {
        // This code is executed to read from the delegated variable.
        return this.value
    }

    override fun setValue(
        thisRef: Any?,
        property: KProperty<*>,
        value: V
    ) {
        // This code is executed to write to the delegated variable.
        val oldValue: V = this.value
        // This also runs when the new value equals the old one. A vetoed value is dropped, leaving
        // the stored value in place and onChanged uncalled.
        if (shouldChange(property, oldValue, value)) {
            this.value = value
            // onChanged runs after the new value is stored, so reading the property inside it
            // returns the new value.
            onChanged(property, oldValue, value)
        }
    }

    /**
     * Signal that may be overridden to confirm if [newValue] should replace [oldValue]. `false` vetos the change.
     */
    protected open fun shouldChange(property: KProperty<*>, oldValue: V, newValue: V): Boolean {
        return true // Value may be changed
    }

    /** Signal that may be overridden to notify a change on the value that just happened. */
    protected open fun onChanged(property: KProperty<*>, oldValue: V, newValue: V) {}
}
