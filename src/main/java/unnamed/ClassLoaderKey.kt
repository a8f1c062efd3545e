/*
 * Map key that holds a class loader weakly. Two keys are equal when their referents are the same
 * object, and the hash is the identity hash taken at construction.
 */
package unnamed

import java.lang.ref.WeakReference

private class ClassLoaderKey(classLoader: ClassLoader) {
    private val loaderRef = WeakReference(classLoader)
    private val identityHash = System.identityHashCode(classLoader)
    var loader: ClassLoader? =
        classLoader

    override fun equals(other: Any?): Boolean =
        other is ClassLoaderKey && loaderRef.get() === other.loaderRef.get()

    override fun hashCode() = identityHash

    override fun toString(): String = loaderRef.get()?.toString() ?: "<null>"
}
