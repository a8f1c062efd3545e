/*
 * A helper of type Nothing that always throws, plus a shared lock object.
 */
package unnamed

fun unsupported(): Nothing = throw UnsupportedOperationException()

val lock: Any = Any()
