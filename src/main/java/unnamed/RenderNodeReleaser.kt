/*
 * Frees a RenderNode's display list data through destroyDisplayListData.
 */
package unnamed

import android.view.RenderNode

internal object RenderNodeReleaser {
    fun release(renderNode: RenderNode) {
        renderNode.destroyDisplayListData()
    }
}
