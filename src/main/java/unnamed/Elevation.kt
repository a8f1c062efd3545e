/*
 * Declares three sn7 specs of 120 or 150 ms and an Animatable extension that looks up a spec
 * through vr1.a, calling f with it when one is found and u otherwise.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.interaction.Interaction

private val standardEasing: cr1 = m71(0.4f, 0.0f, 0.6f, 1.0f)

val fadeSpec: sn7<oo1> = sn7(durationMillis = 120, easing = dr1.a())

val slowSpec: sn7<oo1> = sn7(durationMillis = 150, easing = standardEasing)

val fastSpec: sn7<oo1> = sn7(durationMillis = 120, easing = standardEasing)

suspend fun Animatable<oo1, *>.animateTo(
    target: Float,
    from: Interaction?,
    to: Interaction?
) {
    // A non-null `to` decides the spec even when `from` is also set; `from` is used only when `to`
    // is null.
    val spec = if (to != null) {
        vr1.a.a(to)
    } else if (from != null) {
        vr1.a.b(from)
    } else {
        null
    }

    if (spec != null) {
        f(oo1.d(target), spec)
    } else {
        u(oo1.d(target))
    }
}
