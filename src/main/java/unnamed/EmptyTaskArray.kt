/*
 * Shared zero-length array typed as f31<Unit>, made by casting an empty array of nullable
 * elements.
 */
package unnamed

@Suppress("UNCHECKED_CAST")
@JvmField
internal val EMPTY_TASKS: Array<f31<Unit>> = arrayOfNulls<f31<Unit>?>(0) as Array<f31<Unit>>
