package unnamed

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

object IconImageLoader {

    /**
     * Every load requests the url with d=24x24 appended as its query.
     */
    private fun getPathImageIcon(urlIcon: String): String = "$urlIcon?d=24x24"

    /**
     * Carga la imagen a partir de su url.
     *
     * @param imageView  objeto donde se quiere colocar la imagen
     * @param url        url que contiene la imagen
     * @param imgDefault imagen por defecto en caso de que la imagen no exista
     */
    private fun loadInto(imageView: ImageView, url: String, imgDefault: Drawable?) {
        var builder = Glide.with(imageView.context).load(getPathImageIcon(url))
        if (imgDefault != null) {
            // Animation is turned off only when a placeholder is given.
            builder = builder.apply(RequestOptions().placeholder(imgDefault).dontAnimate())
        }
        builder.into(imageView)
    }

    /**
     * Carga la imagen a partir de su url
     *
     * @param imageView  objeto donde se quiere colocar la imagen
     * @param urlIcon    url que contiene la imagen
     * @param imgDefault imagen por defecto en caso de que la imagen no exista
     */
    @JvmStatic
    fun setImage(imageView: ImageView, urlIcon: String?, imgDefault: Drawable?) {
        // A null or empty url never starts a load. Without a default, the view keeps whatever
        // image it already shows.
        if (urlIcon.isNullOrEmpty()) {
            if (imgDefault != null) {
                imageView.setImageDrawable(imgDefault)
            }
        } else {
            // Here urlIcon is known to be non-null and non-empty.
            loadInto(imageView, urlIcon, imgDefault)
        }
    }
}
