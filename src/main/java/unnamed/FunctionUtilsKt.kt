/*
 * Counts a callable's parameters, including any receivers, as its arity.
 */
package unnamed

import kotlin.reflect.KCallable

inline val KCallable<*>.arity: Int get() = parameters.size
