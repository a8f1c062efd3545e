/*
 * Receives a path's drawing commands, their count and points in one call.
 */
package unnamed

import android.graphics.PointF

interface PathDataConsumer {

    fun receivePath(
        drawingCommands: ByteArray,
        commandCount: Int,
        points: List<PointF>,
        prerenderCount: Boolean
    )
}
