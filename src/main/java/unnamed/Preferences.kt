package unnamed

public abstract class Preferences {

    /**
     * A typed key used to access a preference of type [T].
     *
     * @param T type of the preference's value being stored
     * @param name of this preference
     */
    public class Key<T>(public val name: String) {
        /**
         * Only the name is compared, so Key<Int>("a") equals Key<String>("a").
         */
        public override fun equals(other: Any?): Boolean {
            return other is Key<*> && name == other.name
        }

        public override fun hashCode(): Int {
            return name.hashCode()
        }

        public override fun toString(): String {
            return name
        }
    }

    /**
     * Get the value of [key].
     */
    public abstract operator fun <T> get(key: Key<T>): T?

    public abstract fun asMap(): Map<Key<*>, Any>

    /**
     * Creates a [MutablePreferences] object from the [Preferences].
     */
    public fun toMutablePreferences(): MutablePreferences {
        // Both conversions copy asMap() into a new map, so changes to the result don't reach this
        // object; only the flag differs.
        return MutablePreferences(asMap().toMutableMap(), false)
    }

    public fun toReadOnly(): Preferences {
        return MutablePreferences(asMap().toMutableMap(), true)
    }

    /**
     * A key paired with its value.
     */
    public class KeyValue<T> internal constructor(key: Key<T>, value: T) {
        /**
         * Key and value are fixed after construction because the setters are private.
         */
        public var key: Key<T> = key
            private set
        public var value: T = value
            private set
    }
}
