/*
 * Displays an image chat message. The message data is bound as the image source and the formatted
 * timestamp is shown beside it. A tap opens DetailImageDialog with that same data and the stored
 * bearer token, using the supplied fragment manager.
 */
package com.rennenia.supportchat.ui.widgets.image

import android.view.View
import androidx.fragment.app.FragmentManager
import unnamed.AppPreferences
import unnamed.ItemImageBinding
import unnamed.Layouts
import unnamed.MessageHolder
import unnamed.MessageResponse
import unnamed.PreferenceKeys
import unnamed.bindImageUrl
import unnamed.javaClassName

class ImageMessageItem(
    private val message: MessageResponse,
    private val prefsManager: AppPreferences,
    private val fragmentManager: FragmentManager
) : MessageHolder<ItemImageBinding>(message) {

    override fun getLayoutId() = Layouts.image

    override fun createBinding(view: View): ItemImageBinding {
        return ItemImageBinding.bind(view)
    }

    override fun bind(viewBinding: ItemImageBinding, position: Int) {
        // Read at bind time and captured by the click listener, so the dialog gets the token
        // stored when this row was bound.
        val bearer = prefsManager.getString(PreferenceKeys.BEARER_TOKEN)

        viewBinding.imageView.bindImageUrl(prefsManager, message.data)

        viewBinding.textView.text = message.formattedTimestamp

        viewBinding.imageView.setOnClickListener { onImageClick(bearer, it) }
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
