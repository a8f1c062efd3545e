/*
 * Base for preview-frame scanners. Subclasses implement scanFrame. Callers go through
 * processFrame, or run any boolean block through runIfEnabled, and both return false without doing
 * work while enabled is off. Frame carries the raw preview bytes together with their size,
 * orientation, finder and visible rectangles and finder thresholds.
 */
package unnamed

import android.graphics.Rect
import android.graphics.RectF

abstract class FrameScanner {
    open var enabled: Boolean = true

    data class Frame(
        val frame: ByteArray,
        val width: Int,
        val height: Int,
        val frameOrientation: Int,
        val finderRect: Rect?,
        val visibleRect: RectF?,
        val finderInnerThresholdPx: Int,
        val finderOuterThresholdPx: Int
    ) {
        // Frames are compared by buffer size, not by buffer content
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Frame

            if (frame.size != other.frame.size) return false
            if (width != other.width) return false
            if (height != other.height) return false
            if (frameOrientation != other.frameOrientation) return false
            if (finderRect != other.finderRect) return false
            if (visibleRect != other.visibleRect) return false
            if (finderInnerThresholdPx != other.finderInnerThresholdPx) return false
            if (finderOuterThresholdPx != other.finderOuterThresholdPx) return false

            return true
        }

        override fun hashCode(): Int {
            // The hash starts from the buffer length rather than its content. Frames that equals
            // treats as equal therefore always get the same hash.
            var result = frame.size
            result = 31 * result + width
            result = 31 * result + height
            result = 31 * result + frameOrientation
            result = 31 * result + (finderRect?.hashCode() ?: 0)
            result = 31 * result + (visibleRect?.hashCode() ?: 0)
            result = 31 * result + finderInnerThresholdPx
            result = 31 * result + finderOuterThresholdPx
            return result
        }
    }

    abstract fun scanFrame(previewFrame: Frame): Boolean

    fun processFrame(previewFrame: Frame): Boolean {
        // A false result can mean either that the scanner is disabled or that scanFrame returned
        // false.
        if (!enabled) return false
        return scanFrame(previewFrame)
    }

    fun runIfEnabled(block: NullaryCallback<Boolean>): Boolean {
        if (!enabled) {
            return false
        }
        return block.invoke()
    }
}
