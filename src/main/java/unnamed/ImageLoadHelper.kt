package unnamed

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads remote images into image views with Glide.
 */
object ImageLoadHelper {

    /**
     * Loads [url] into [imageView], cropped to fill it when [centerCrop]. A relative [url] is
     * resolved against [imageSetting], the stored base of the image addresses; a blank [url] loads
     * nothing.
     */
    fun loadImage(context: Context, url: String?, imageView: ImageView, centerCrop: Boolean, imageSetting: String?) {
        if (url.isNullOrBlank()) return
        val address = if (url.startsWith("http") || imageSetting.isNullOrBlank()) {
            url
        } else {
            imageSetting.trimEnd('/') + "/" + url.trimStart('/')
        }
        val request = Glide.with(context).load(address)
        (if (centerCrop) request.centerCrop() else request).into(imageView)
    }

    fun load(context: Context, url: String, imageView: ImageView, centerCrop: Boolean, imageSetting: String?) =
        loadImage(context, url, imageView, centerCrop, imageSetting)
}
