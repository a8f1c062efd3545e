/*
 * Displays a photo chat message with the same flow as ImageMessageItem but on the photo layout.
 * The message data is bound as the image and the timestamp is shown as text. Tapping the photo
 * opens DetailImageDialog with the data and the bearer token read during bind.
 */
package com.rennenia.supportchat.ui.widgets.image

import android.view.View
import androidx.fragment.app.FragmentManager
import unnamed.AppPreferences
import unnamed.ItemPhotoBinding
import unnamed.Layouts
import unnamed.MessageHolder
import unnamed.MessageResponse
import unnamed.PreferenceKeys
import unnamed.bindImageUrl
import unnamed.javaClassName

class PhotoMessageItem(
    private val message: MessageResponse,
    private val prefsManager: AppPreferences,
    private val fragmentManager: FragmentManager
) : MessageHolder<ItemPhotoBinding>(message) {

    override fun getLayoutId() = Layouts.photo

    override fun createBinding(view: View): ItemPhotoBinding = ItemPhotoBinding.bind(view)

    override fun bind(viewBinding: ItemPhotoBinding, position: Int) {
        // Captured by the listener below, so a token stored after binding is not seen until the
        // row is bound again.
        val bearer = prefsManager.getString(PreferenceKeys.BEARER_TOKEN)

        viewBinding.imageViewPhoto.bindImageUrl(prefsManager, message.data)

        viewBinding.textView.text = message.formattedTimestamp

        viewBinding.imageViewPhoto.setOnClickListener { onImageClick(bearer, it) }
    }

    private fun onImageClick(bearer: String?, anchor: View) {
        DetailImageDialog
            .newInstance(message.data, bearer)
            .show(
                fragmentManager,
                DetailImageDialog.javaClassName
            )
    }

}
