/*
 * Computes the JVM class that a Kotlin classifier or type erases to. A class maps to itself. A
 * type parameter resolves through its upper bounds, recursing until a class is reached.
 */
package unnamed

import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind

val KClassifier.jvmErasure: KClass<*>
    get() = when (this) {
        is KClass<*> -> this
        is KTypeParameter -> {
            // Prefer the first upper bound that is a class rather than an interface or annotation
            val classUpperBound = upperBounds
                .firstOrNull {
                    val superType = (it as KTypeImpl).type.constructor.declarationDescriptor as? ClassDescriptor
                    superType != null && superType.kind != ClassKind.INTERFACE && superType.kind != ClassKind.ANNOTATION_CLASS
                }

            // For T : Comparable<T>, Number, the interface Comparable is skipped and Number is
            // chosen. With no class-kind bound, the first bound is used. With no bounds at all,
            // the result is Any.
            classUpperBound?.jvmErasure
                ?: upperBounds.firstOrNull()?.jvmErasure
                ?: Any::class
        }
        else -> throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $this")
    }

/**
 * A type with no classifier throws instead of guessing.
 */
val KType.jvmErasure: KClass<*>
    get() = classifier?.jvmErasure ?: throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $this")
