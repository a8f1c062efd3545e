/*
 * Platform hooks that a subclass can override: suppressed exceptions are attached through a
 * reflected Throwable method, and randoms come from FallbackThreadLocalRandom.
 */
package unnamed

import java.lang.reflect.Method

import kotlin.random.Random

open class PlatformImplementations {
    private object SuppressionReflection {
        @JvmField
        val addSuppressedMethod: Method?

        @JvmField
        val getSuppressedMethod: Method?

        init {
            // Looked up once, on first use of this object; without a one-Throwable addSuppressed
            // the field is null and addSuppressedTo does nothing.
            val throwableMethods = Throwable::class.java.methods
            addSuppressedMethod =
                throwableMethods.firstOrNull {
                    it.name == "addSuppressed" &&
                        it.parameterTypes.singleOrNull() == Throwable::class.java
                }
            getSuppressedMethod =
                throwableMethods.firstOrNull { it.name == "getSuppressed" }
        }
    }

    open fun addSuppressedTo(
        cause: Throwable,
        exception: Throwable,
    ) {
        SuppressionReflection.addSuppressedMethod?.invoke(cause, exception)
    }

    open fun createRandom(): Random {
        return FallbackThreadLocalRandom()
    }
}
