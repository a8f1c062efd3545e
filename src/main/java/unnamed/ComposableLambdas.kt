package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl

/** Shifts [bits] into the 3-bit field of [slot]; ten fields per Int, above the lowest bit. */
fun encodeSlotBits(bits: Int, slot: Int) = bits shl (slot % 10 * 3 + 1)

/**
 * Reuses the [ComposableLambdaImpl] remembered in [composer], creating and remembering
 * a new one when nothing is stored yet, then updates it with [block].
 */
fun rememberComposableLambda(composer: Composer, key: Int, tracked: Boolean, block: Any): hx0 {
    composer.e(key)
    val remembered = composer.f()
    val lambda: ComposableLambdaImpl
    // An identity check against Composer.a() decides whether a lambda was already remembered.
    if (remembered === Composer.a()) {
        lambda = ComposableLambdaImpl(key, tracked)
        composer.F(lambda)
    } else {
        lambda = remembered as ComposableLambdaImpl
    }
    // Reused lambdas are updated as well, so each call installs the current block.
    lambda.update(block)
    composer.I()
    return lambda
}

fun composableLambda(key: Int, tracked: Boolean, block: Any): hx0 =
    ComposableLambdaImpl(key, tracked).apply {
        update(block)
    }

/**
 * Slot 11 wraps to field 1, so this gives 2 shl 4 = 32.
 */
fun encodeSlotBitsTwo(slot: Int) = encodeSlotBits(2, slot)

/**
 * A null receiver always matches; a scope that is not a RecomposeScopeImpl on either side never
 * does.
 */
fun nu5?.isCompatibleScope(other: nu5) =
    when {
        this == null -> true
        this !is RecomposeScopeImpl || other !is RecomposeScopeImpl ->
            false
        else -> !s() ||
            this == other ||
            j() == other.j()
    }

fun encodeSlotBitsOne(slot: Int) = encodeSlotBits(1, slot)
