/*
 * Sealed base for event handlers holding an optional callback; invokeCallback does nothing while
 * it is null.
 */
package unnamed

sealed class ActionCallbackBase {

    open var callback: NullaryCallback<UnitObject>? = null

    abstract fun handleEvent(protoViewIndexView: ActionEvent<*>)

    fun invokeCallback() {
        callback?.invoke()
    }

}
