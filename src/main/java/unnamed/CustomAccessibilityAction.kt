/*
 * Pairs an accessibility label with the callback it runs; equality, hash and string form are built
 * from both fields.
 */
package unnamed

/**
 * An accessibility action with its [label] and the [action] it runs.
 */
class CustomAccessibilityAction(val label: String, val action: () -> Boolean) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomAccessibilityAction) return false
        if (label != other.label) return false
        // An ordinary lambda's equals is identity, so separately created lambdas make two actions
        // unequal even with the same label.
        if (action != other.action) return false
        return true
    }

    override fun hashCode(): Int {
        return label.hashCode() * 31 + action.hashCode()
    }

    override fun toString(): String {
        return "CustomAccessibilityAction(label=$label, action=$action)"
    }
}
