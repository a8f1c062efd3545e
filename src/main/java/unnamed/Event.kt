package unnamed

/**
 * A value handed to a view model once, e.g. the shopper's active state at the moment the toolbar switch was
 * toggled. The content is read once; later reads get null.
 */
class Event<out T>(private val content: T) {

    private var handled = false

    fun getContentIfNotHandled(): T? {
        if (handled) return null
        handled = true
        return content
    }
}
