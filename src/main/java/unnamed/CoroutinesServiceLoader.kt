/*
 * Chooses the main coroutine dispatcher once, while the object initializes. The init block runs
 * before the dispatcherFactory initializer because both follow declaration order.
 * MainDispatcherFactory providers are found through java.util.ServiceLoader, and the one with the
 * highest loadPriority is asked to build the dispatcher. Any failure falls back to
 * createMissingDispatcher.
 */
package unnamed

import java.util.ServiceLoader

internal object CoroutinesServiceLoader {

    private val useFastServiceLoader = false

    init {
        // The property is still read, but the fast loader stays disabled.
        systemProp("kotlinx.coroutines.fast.service.loader", true)
    }

    val dispatcherFactory: MainDispatcher = loadDispatcherFactory()

    private fun loadDispatcherFactory(): MainDispatcher {
        return try {
            // useFastServiceLoader is a constant false, so this always takes the ServiceLoader
            // branch.
            val providers = if (useFastServiceLoader) {
                FastServiceLoader.loadMainDispatchers()
            } else {
                ServiceLoader.load(
                    MainDispatcherFactory::class.java,
                    MainDispatcherFactory::class.java.classLoader
                ).iterator().asSequence().toList()
            }

            // When no providers are found, or tryCreateDispatcher returns null, this falls back to
            // createMissingDispatcher without a cause.
            providers.maxByOrNull { it.loadPriority }?.tryCreateDispatcher(providers)
                ?: createMissingDispatcher()
        } catch (e: Throwable) {
            // A throwable from loading or creation is passed along as the cause.
            createMissingDispatcher(e)
        }
    }
}
