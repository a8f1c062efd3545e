package unnamed

import com.valvavan.shopper.R

/**
 * Texts of the support chat.
 */
object StringResources2 {
    @JvmField val upload_image_error = R.string.upload_image_error
}
