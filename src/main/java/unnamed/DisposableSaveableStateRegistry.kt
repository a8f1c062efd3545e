/*
 * Wraps a SaveableStateRegistry and passes every registry call to it unchanged. It adds dispose(),
 * which only invokes the onDispose callback given at construction.
 */
package unnamed

internal class DisposableSaveableStateRegistry(
    private val saveableStateRegistry: SaveableStateRegistry,
    private val onDispose: NullaryCallback<*>
) : SaveableStateRegistry {
    override fun canSave(value: Any) = saveableStateRegistry.canSave(value)

    override fun consumeRestoredValue(key: String) = saveableStateRegistry.consumeRestoredValue(key)

    override fun registerProvider(key: String, valueProvider: NullaryCallback<out Any?>) =
        saveableStateRegistry.registerProvider(key, valueProvider)

    override fun getAllRegisteredValues() = saveableStateRegistry.getAllRegisteredValues()

    fun dispose() {
        onDispose.invoke()
    }
}
