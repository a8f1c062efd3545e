package unnamed

import kotlin.reflect.KMutableProperty

interface BindableProperty<T, V> : ReadableProperty<T, V>, WritableProperty<V> {
    /** The setter of this property. */
    override val setter: Setter<T, V>

    /**
     * A setter is a two-argument function of T and V that yields UnitResult.
     */
    interface Setter<T, V> : KMutableProperty.Setter<V>, BinaryFunction<T, V, UnitResult>
}
