/*
 * Renders a Kotlin type parameter as its name, prefixed with "in " or "out " for declared
 * variance, so `out T` gives "out T". Invariant parameters get no prefix.
 */
package unnamed

import kotlin.reflect.KTypeParameter
import kotlin.reflect.KVariance

class TypeParameterRenderer : KTypeParameter {
    companion object {
        fun render(typeParameter: KTypeParameter): String {

            return buildString {
                when (typeParameter.variance) {
                    KVariance.IN -> append("in ")

                    KVariance.OUT -> append("out ")

                    else -> {}
                }

                append(typeParameter.name)
            }
        }
    }
}
