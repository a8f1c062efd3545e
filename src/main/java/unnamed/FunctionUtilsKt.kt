package unnamed

/**
 * Number of declared parameters, so zero for a no-argument callable.
 */
inline val CallableSignature<*>.arity: Int get() = parameters.size
