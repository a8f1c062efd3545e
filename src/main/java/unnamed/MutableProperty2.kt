package unnamed

import kotlin.reflect.KProperty

/**
 * A property read through two receivers, also callable as a two-argument function that returns its
 * value.
 */
interface MutableProperty2<in D, in E, out V> : KProperty<V>, Function2<D, E, V> {

    /**
     * The getter for this property, which provides the value of the property.
     */
    override val getter: Getter<D, E, V>

    /**
     * Returns the value of the property for the given receivers.
     */
    public operator fun get(receiver1: D, receiver2: E): V

    /**
     * A getter for this property, which provides the value of the property and
     * can also be used as a function of both receivers to access the value.
     */
    public interface Getter<in D, in E, out V> : KProperty.Getter<V>, Function2<D, E, V>
}
