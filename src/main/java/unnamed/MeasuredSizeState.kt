/*
 * Holds two Compose-observable Int sizes. Both start at Int.MAX_VALUE until setSizes overwrites
 * them together, one state write each.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class MeasuredSizeState : LazyItemScope {
    private val firstSize: MutableState<Int> = mutableStateOf(Int.MAX_VALUE)
    private val secondSize: MutableState<Int> = mutableStateOf(Int.MAX_VALUE)

    fun setSizes(firstSize: Int, secondSize: Int) {
        this.firstSize.value = firstSize
        this.secondSize.value = secondSize
    }
}
