// ThreadMap is internal to Compose runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.internal.ThreadMap

/**
 * A single shared ThreadMap built from 0 and zero-length long and object arrays.
 */
internal val Empty: ThreadMap =
    ThreadMap(
        0,
        LongArray(0),
        arrayOfNulls<Any>(0)
    )
