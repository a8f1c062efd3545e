/*
 * Looks up, by reflection, the name of the Java module holding a continuation's class, and returns
 * null wherever that chain cannot be followed. The three Method handles are found once and stored
 * in cachedHandles. If any lookup throws, the UNAVAILABLE marker is stored instead, so later calls
 * return null at once without trying again.
 */
package unnamed

import java.lang.reflect.Method
import kotlin.coroutines.jvm.internal.BaseContinuationImpl

internal object ModuleNameResolver {
    private class ReflectionHandles(
        val moduleMethod: Method?,
        val descriptorMethod: Method?,
        val nameMethod: Method?,
    )

    private val UNAVAILABLE = ReflectionHandles(null, null, null)
    private var cachedHandles: ReflectionHandles? = null

    private fun lookupHandles(continuation: BaseContinuationImpl): ReflectionHandles {
        val handles = try {
            val moduleMethod = Class::class.java.getDeclaredMethod("getModule")
            val module = continuation.javaClass.classLoader.loadClass("java.lang.Module")
            val descriptorMethod = module.getDeclaredMethod("getDescriptor")
            val moduleDescriptor =
                continuation.javaClass.classLoader.loadClass("java.lang.module.ModuleDescriptor")
            val nameMethod = moduleDescriptor.getDeclaredMethod("name")
            ReflectionHandles(moduleMethod, descriptorMethod, nameMethod)
        } catch (_: Exception) {
            UNAVAILABLE
        }
        cachedHandles = handles
        return handles
    }

    fun getModuleName(continuation: BaseContinuationImpl): String? {
        val handles = cachedHandles ?: lookupHandles(continuation)
        if (handles === UNAVAILABLE) return null
        val classModule = handles.moduleMethod?.invoke(continuation.javaClass) ?: return null
        // An unnamed module has no descriptor, so a class outside any named module yields null
        // here.
        val descriptor = handles.descriptorMethod?.invoke(classModule) ?: return null
        return handles.nameMethod?.invoke(descriptor) as? String
    }
}
