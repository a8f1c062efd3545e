/*
 * One interval of lazy list content: an optional per-index key, a per-index content type, and the
 * item body, which is called with its scope and index.
 */
package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent.Interval as LazyItemInterval

@OptIn(ExperimentalFoundationApi::class)
class LazyItemDescriptor(
    override val key: ((Int) -> Any)?,
    override val type: (Int) -> Any?,
    val item: (LazyItemScope, Int, Composer, Int) -> Unit,
) : LazyItemInterval
