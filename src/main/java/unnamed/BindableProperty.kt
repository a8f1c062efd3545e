package unnamed

import kotlin.reflect.KMutableProperty
import kotlin.reflect.KProperty1

interface BindableProperty<T, V> : KProperty1<T, V>, KMutableProperty<V> {
    /** The setter of this property. */
    override val setter: Setter<T, V>

    /**
     * A setter is a two-argument function of T and V that yields Unit.
     */
    interface Setter<T, V> : KMutableProperty.Setter<V>, (T, V) -> Unit
}
