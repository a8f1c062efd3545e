package unnamed

import androidx.compose.runtime.Composable

/**
 * Renders Compose content for items.
 */
interface ComposableRenderer {
    /**
     * Renders [content] for [item].
     * 
     * @param item The object to render
     * @param content The Compose content to render
     */
    @Composable
    fun renderContent(item: Any, content: @Composable () -> Unit)
    
    /**
     * Disposes of the given item.
     * 
     * @param item The item to dispose
     */
    fun dispose(item: Any)
}
