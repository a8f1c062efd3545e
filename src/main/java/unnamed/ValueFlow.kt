/*
 * A SharedFlow that also exposes a current value of type T.
 */
package unnamed

import kotlinx.coroutines.flow.SharedFlow

interface ValueFlow<out T> : SharedFlow<T> {
    val value: T
}
