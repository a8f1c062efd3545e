package unnamed

import android.widget.ImageView
import coil.size.Scale

/** An [ImageScaleProvider] that resolves the scale of [view]. */
internal class ImageViewSizeResolver(
    private val view: ImageView
) : ImageScaleProvider {

    override val scale: Scale
        get() = view.scale

    /**
     * Equal when wrapping the same view. Scale is read fresh on every access.
     */
    override fun equals(other: Any?) =
        other is ImageViewSizeResolver && view == other.view

    override fun hashCode() = view.hashCode()
}
