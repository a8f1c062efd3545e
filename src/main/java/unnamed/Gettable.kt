package unnamed

/**
 * getter is narrowed to Getter, which is both an xk3.b and a NullaryCallback.
 */
public interface Gettable<out V> : xk3<V>, NullaryCallback<V> {
    /**
     * Returns the current value of the property.
     */
    public fun get(): V

    override val getter: Getter<V>

    public interface Getter<out V> : xk3.b<V>, NullaryCallback<V>
}
