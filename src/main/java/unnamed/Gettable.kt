package unnamed

import kotlin.reflect.KProperty

/**
 * getter is narrowed to Getter, which is both a KProperty.Getter and a NullaryCallback.
 */
public interface Gettable<out V> : KProperty<V>, NullaryCallback<@UnsafeVariance V> {
    /**
     * Returns the current value of the property.
     */
    public fun get(): V

    override val getter: Getter<V>

    public interface Getter<out V> : kotlin.reflect.KProperty.Getter<V>, NullaryCallback<@UnsafeVariance V>
}
