package unnamed

class ValueCallbackRegistry {
    val callbacks = mutableMapOf<Int, ValueCallback>()

    /**
     * Null when no entry exists for id or its value callback is null.
     */
    fun dispatchValue(id: Int, value: String): Unit? =
        callbacks[id]?.getValueCallback()?.invoke(value)
}
