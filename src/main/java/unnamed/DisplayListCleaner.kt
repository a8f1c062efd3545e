/*
 * Drops a RenderNode's recorded display list through a single internal entry point.
 */
package unnamed

import android.graphics.RenderNode

internal object DisplayListCleaner {
    fun discardDisplayList(node: RenderNode) {
        node.discardDisplayList()
    }
}
