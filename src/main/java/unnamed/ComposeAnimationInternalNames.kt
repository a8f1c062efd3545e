package unnamed

// Other names of Compose animation-core's classes (androidx.compose.animation:animation-core), used inside unnamed/ only.

typealias qj = androidx.compose.animation.core.AnimationVector
typealias AnimationVector = androidx.compose.animation.core.AnimationVector
typealias CurveProvider = androidx.compose.animation.core.FloatAnimationSpec
typealias ValueInterpolator<V> = androidx.compose.animation.core.VectorizedAnimationSpec<V>
