/*
 * Overrides both drawing hooks with empty bodies, so this container draws nothing itself.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas

/**
 * Container whose [dispatchDraw] draws nothing.
 */
internal class EmptyDrawView(context: Context) : LayerDrawContainer(context) {
    override fun dispatchDraw(canvas: Canvas) {}

    /**
     * Marked final, so subclasses cannot bring display-list work back.
     */
    final override fun dispatchGetDisplayList() {}
}
