package unnamed

import androidx.compose.animation.core.AnimationVector

/**
 * Declares nothing itself: a VectorizedAnimationSpec with V bounded by AnimationVector.
 */
interface ViewModelContract<V : AnimationVector> : androidx.compose.animation.core.VectorizedAnimationSpec<V>
