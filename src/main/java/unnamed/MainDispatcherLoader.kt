/*
 * Builds the Main coroutine dispatcher from a factory and decides what happens when that fails.
 * While FAST_SERVICE_LOADER_ENABLED is false, tryCreateDispatcher never returns a placeholder: it
 * rethrows the factory's exception unchanged.
 */
package unnamed

private val FAST_SERVICE_LOADER_ENABLED = false

/**
 * Returns a missing dispatcher when enabled, otherwise rethrows [cause] or reports the missing Main dispatcher.
 */
private fun createMissingDispatcher(
    cause: Throwable? = null,
    errorHint: String? = null
): MissingMainCoroutineDispatcher {
    if (FAST_SERVICE_LOADER_ENABLED) {
        return MissingMainCoroutineDispatcher(cause, errorHint)
    }
    // A cause takes priority over the generic message, so throwMissingMainDispatcher runs only
    // when no cause was given.
    if (cause != null) throw cause
    throwMissingMainDispatcher()
}

public val MainCoroutineDispatcher.isMissing: Boolean
    get() = immediate is MissingMainCoroutineDispatcher

public fun throwMissingMainDispatcher(): Nothing {
    throw IllegalStateException(
        "Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, " +
                "e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'"
    )
}

public fun MainDispatcherFactory.tryCreateDispatcher(factories: List<MainDispatcherFactory>): MainCoroutineDispatcher =
    try {
        createDispatcher(factories)
    } catch (cause: Throwable) {
        // The caught cause is never null, so with the flag off this path always rethrows it.
        createMissingDispatcher(cause, hintOnError())
    }
