/*
 * Inline helpers that apply a predicate or one fold step to a single, possibly null, element.
 */
package unnamed

inline fun ElementChain.Element?.test(predicate: (ElementChain.Element?) -> Boolean): Boolean {
    return predicate(this)
}

inline fun <R> ElementChain.Element?.fold(initial: R, operation: (R, ElementChain.Element?) -> R): R {
    return operation(initial, this)
}
