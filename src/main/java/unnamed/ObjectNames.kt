package unnamed

import kotlin.coroutines.Continuation

fun Any.classSimpleName(): String = this::class.java.simpleName

/**
 * Hex string of the object's identity hash code.
 */
fun Any.hexAddress() = Integer.toHexString(System.identityHashCode(this))

/**
 * Debug name of a continuation: its own [toString] for a [DispatchingContinuation],
 * otherwise `toString@hexAddress`, falling back to `className@hexAddress` if that throws.
 */
fun Continuation<*>.describeContinuation(): String {
    // A DispatchingContinuation uses its own toString without the hex identity suffix.
    if (this is DispatchingContinuation) return this.toString()
    return this.tryDescribeContinuation()
}

private fun Continuation<*>.tryDescribeContinuation(): String {
    // A continuation's toString can throw. In that case the class name is used instead, for
    // example "pkg.Cont@1b6d3586".
    return try {
        toString() + "@" + hexAddress()
    } catch (throwable: Throwable) {
        this::class.java.name + "@" + hexAddress()
    }
}
