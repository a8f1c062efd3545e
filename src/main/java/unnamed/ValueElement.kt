/*
 * A name-value pair with value-based equality. Two elements are equal when both name and value are
 * equal. The hash combines the name hash with the value hash, using 0 for a null value, so it
 * stays consistent with equals.
 */
package unnamed

internal class ValueElement(
    val name: String,
    val value: Any?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValueElement) return false
        if (name != other.name) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ValueElement(name=$name, value=$value)"
    }
}
