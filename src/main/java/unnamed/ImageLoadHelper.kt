package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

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

    /**
     * A map marker icon drawn from the drawable [iconRes] at its own size. The maps SDK must be initialised, as it
     * is once a map is ready.
     */
    fun loadMarkerIcon(context: Context, @DrawableRes iconRes: Int): BitmapDescriptor {
        val drawable = ContextCompat.getDrawable(context, iconRes)!!
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, bitmap.width, bitmap.height)
        drawable.draw(Canvas(bitmap))
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }
}
