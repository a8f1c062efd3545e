/*
 * Extends ViewModelContract with first and last index properties.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector

interface RangedContainer<V : AnimationVector> : ViewModelContract<V> {

    val firstIndex: Int

    val lastIndex: Int

}
