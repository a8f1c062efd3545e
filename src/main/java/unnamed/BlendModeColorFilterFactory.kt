/*
 * Builds a BlendModeColorFilter after ensureSupported() runs, converting the Long color with
 * toArgb() and the integer mode through BlendModeMapper.
 */
package unnamed

import android.graphics.BlendModeColorFilter

internal object BlendModeColorFilterFactory {
    fun createBlendModeColorFilter(color: Long, blendMode: Int): BlendModeColorFilter {
        ensureSupported()
        return BlendModeFilterFactory.create(
            color = color.toArgb(),
            blendMode = BlendModeMapper.toBlendMode(blendMode)
        )
    }
}
