package unnamed

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.copy
import androidx.compose.animation.core.AnimationState as ComposeAnimationState

/**
 * An animation that starts at [initialValue] with an initial velocity and takes its end value,
 * duration and velocities from a vectorized animation spec.
 *
 * @param T the type that the animation is capable of animating.
 * @param V The type of [AnimationVector] underlying this animation.
 */
class AnimationState<T, V : AnimationVector> internal constructor(
  private val animationSpec: VectorizedAnimationSpec<V>,
  private val typeConverter: ValueConverter<T, V>,
  private val initialValue: T,
  initialVelocityVector: V
) : Animation2<T, V> {

  override val isFinished: Boolean get() = finished
  private var finished = false

  private val initialVector: V = typeConverter.toVector().invoke(initialValue)
  /**
   * Copied so later changes to the caller's vector do not alter this animation.
   */
  private val initialVelocityVector: V = initialVelocityVector.copy()
  /**
   * The end value and the duration are computed once, from the initial vector and velocity, rather
   * than on every frame.
   */
  private val endValue: T =
    typeConverter.fromVector().invoke(
      animationSpec.e(initialVector, this.initialVelocityVector)
    )

  override val durationMillis: Long =
    animationSpec.c(initialVector, this.initialVelocityVector)

  private val endVelocityVector: V =
    animationSpec.b(
      durationMillis,
      initialVector,
      this.initialVelocityVector
    ).copy().apply {
      // Clamp each end velocity component to the range [-animationSpec.a(), animationSpec.a()].
      for (i in 0 until b()) {
        // Clamps each component into the spec's limit. With a limit of 10, a component of 25
        // becomes 10 and -25 becomes -10.
        e(
          i,
          MathUtils.clamp(
            a(i),
            -animationSpec.a(),
            animationSpec.a()
          )
        )
      }
    }

  /**
   * Constructs an [AnimationState] from a spec that is vectorized with [typeConverter].
   *
   * @param animationSpec The spec to vectorize with [typeConverter].
   * @param typeConverter A type converter that converts the animation type [T] from/to an
   * [AnimationVector].
   * @param initialValue Initial value of the animation.
   * @param initialVelocityVector Initial velocity of the animation.
   */
  constructor(
    animationSpec: TypedAnimationSpec<T>,
    typeConverter: ValueConverter<T, V>,
    initialValue: T,
    initialVelocityVector: V
  ) : this(
    animationSpec.vectorize(typeConverter),
    typeConverter,
    initialValue,
    initialVelocityVector
  )

  /**
   * Velocity vector of the animation at [playTimeNanos].
   */
  override fun getVectorValue(playTimeNanos: Long): V {
    // Once finished, the precomputed clamped end velocity is returned instead of evaluating the
    // spec.
    return if (!isFinishedAt(playTimeNanos)) {
      animationSpec.b(
        playTimeNanos,
        initialVector,
        initialVelocityVector
      )
    } else {
      endVelocityVector
    }
  }

  /**
   * Value of the animation at [playTimeNanos].
   */
  override fun getValue(playTimeNanos: Long): T {
    return if (!isFinishedAt(playTimeNanos)) {
      typeConverter.fromVector().invoke(
        animationSpec.d(
          playTimeNanos,
          initialVector,
          initialVelocityVector
        )
      )
    } else {
      // Past the end, the cached end value is returned, so the spec is not evaluated again.
      getEndValue()
    }
  }

  /**
   * Value the animation ends at.
   */
  override fun getEndValue(): T {
    return endValue
  }

  override fun getTypeConverter(): ValueConverter<T, V> {
    return typeConverter
  }
}

/**
 * Creates a copy of this [ComposeAnimationState], keeping the current value, velocity and timing
 * unless specified.
 */
fun <T, V : AnimationVector> ComposeAnimationState<T, V>.copyWith(
    value: T = this.value,
    velocityVector: V = this.velocityVector.copy(),
    lastFrameTimeNanos: Long = this.lastFrameTimeNanos,
    finishedTimeNanos: Long = this.finishedTimeNanos,
    isRunning: Boolean = this.isRunning,
): ComposeAnimationState<T, V> = ComposeAnimationState(
    typeConverter,
    value,
    velocityVector,
    lastFrameTimeNanos,
    finishedTimeNanos,
    isRunning,
)

/**
 * Applies the converter's to-vector function, then toVector() to yield V.
 */
fun <T, V : AnimationVector> ValueConverter<T, V>.convertToVector(value: T): V {
    return getConvertToVector().invoke(value).toVector()
}

/**
 * A Float state starts with zero velocity, not running, and Long.MIN_VALUE for both times unless
 * given.
 */
fun createAnimationState(
    initialValue: Float,
    initialVelocity: Float = 0f,
    lastFrameTimeNanos: Long = Long.MIN_VALUE,
    finishedTimeNanos: Long = Long.MIN_VALUE,
    isRunning: Boolean = false,
): ComposeAnimationState<Float, AnimationVector1D> {
    // Float.VectorConverter pairs Float with AnimationVector1D.
    return ComposeAnimationState(
        Float.VectorConverter,
        initialValue,
        AnimationVector(initialVelocity),
        lastFrameTimeNanos,
        finishedTimeNanos,
        isRunning,
    )
}
