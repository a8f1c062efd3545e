package unnamed

import com.valvavan.shopper.R

/**
 * Layouts of the support chat's image messages and of its upload image widget.
 */
object Layouts {
    @JvmField val image = R.layout.item_image
    @JvmField val photo = R.layout.item_photo
    @JvmField val uploadImage = R.layout.chat_upload_image

    // A tab of the troubleshooting tab layout.
    @JvmField val tabBarItem = R.layout.tab_bar_item
}
