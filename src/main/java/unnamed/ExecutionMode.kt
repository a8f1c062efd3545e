/*
 * Wraps an Int mode in a zero-cost type with three named constants, 0, 1 and 2.
 */
package unnamed

/**
 * Typed wrapper around an [Int] execution mode value.
 */
inline class ExecutionMode(private val value: Int) {

    override fun toString(): String {
        // Matches by value, so any Int besides 0, 1 or 2 prints as Invalid.
        return when (this) {
            blocking -> "Blocking"
            optional -> "Optional"
            async -> "Async"
            else -> "Invalid(value=$value)"
        }
    }

    companion object {
        val blocking = ExecutionMode(0)
        val optional = ExecutionMode(1)
        val async = ExecutionMode(2)
    }
}
