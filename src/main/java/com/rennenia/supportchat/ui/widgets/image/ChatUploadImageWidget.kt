/*
 * Renders an upload-image widget message in one of two states: a preview of an already uploaded
 * image, or an upload button. Tapping the preview opens a full-screen view. Clicking the button
 * hands this object to the host as the callback. When the host later reports the uploaded URL
 * through onImageUrl, the widget sends a ChatOptionEvent tagged with this message's order, message
 * and widget identifiers. bind must run before any private helper, since it sets the lateinit
 * binding and context those helpers read.
 */
package com.rennenia.supportchat.ui.widgets.image

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import unnamed.AppPreferences
import unnamed.ChatOptionEvent
import unnamed.ChatUploadImageBinding
import unnamed.Drawables
import unnamed.ImageOptions
import unnamed.ImageUploadCallback
import unnamed.Layouts
import unnamed.MessageHolder
import unnamed.MessageResponse
import unnamed.OptionPayload
import unnamed.PreferenceKeys
import unnamed.UploadImageData
import unnamed.bindImageUrl
import unnamed.disableView
import unnamed.enableButton
import unnamed.javaClassName
import unnamed.setData

class ChatUploadImageWidget(
    private val message: MessageResponse,
    private val prefsManager: AppPreferences,
    private val widget: UploadImageData,
    private val onClickButtonUploadImage: (ImageUploadCallback) -> Unit,
    private val sendResponse: (ChatOptionEvent) -> Unit,
    private val fragmentManager: FragmentManager
) : MessageHolder<ChatUploadImageBinding>(message), ImageUploadCallback {

    /**
     * Assigned on every bind, so after a rebind the helpers act on the most recently bound view.
     */
    private lateinit var binding: ChatUploadImageBinding
    private lateinit var context: Context

    override fun getLayoutId() = Layouts.uploadImage

    override fun createBinding(view: View): ChatUploadImageBinding {
        return ChatUploadImageBinding.bind(view)
    }

    override fun bind(viewBinding: ChatUploadImageBinding, position: Int) {
        binding = viewBinding
        context = viewBinding.supportchatButtonUploadImage.root.context

        when {
            // Only a payload with a non-null url counts. A payload without a url falls through to
            // the button state.
            hasImagePayload() -> {
                bindImagePreview()
                viewBinding.supportchatContainerImageWidget.isVisible = true
                viewBinding.supportchatButtonUploadImage.root.isVisible = false
            }

            else -> {
                configureButtonActions(viewBinding)
            }
        }

        // Without an uploaded image, the widget is disabled once it no longer accepts input
        if (message.disableWidget == true || widget.collapsed == false) {
            disableIfNoPayload()
        }
    }

    private fun hasImagePayload(): Boolean {
        return widget.payload?.url != null
    }

    private fun bindImagePreview() {
        val url = widget.payload?.url ?: return
        // The token is read once per bind and captured by the click listener, so the dialog
        // receives the value stored at bind time.
        val bearer = prefsManager.getString(PreferenceKeys.BEARER_TOKEN)
        binding.supportchatUploadPhotoImage.bindImageUrl(prefsManager, url)
        binding.supportchatUploadText.text = message.formattedTimestamp

        binding.supportchatUploadPhotoImage.setOnClickListener {
            openDetailImage(url, bearer, it)
        }
    }

    private fun openDetailImage(imageUrl: String?, bearer: String?, anchor: View) {
        DetailImageDialog
            .newInstance(imageUrl, bearer)
            .show(
                fragmentManager,
                DetailImageDialog.javaClassName
            )
    }

    private fun configureButtonActions(viewBinding: ChatUploadImageBinding) {
        viewBinding.supportchatContainerImageWidget.isVisible = false
        viewBinding.supportchatButtonUploadImage.root.isVisible = true

        val buttonBinding = viewBinding.supportchatButtonUploadImage
        buttonBinding.enableButton()
        // The click lambda passes `this` as the ImageUploadCallback, which is how the uploaded URL
        // returns through onImageUrl.
        buttonBinding.setData(
            widget.buttonConfig.title,
            widget.buttonConfig.subtitle
        ) {
            onClickButtonUploadImage(this)
        }

        buttonBinding.supportchatImageCollapsingIcon.setImageDrawable(
            ContextCompat.getDrawable(context, Drawables.placeholder)
        )

        // This must follow setImageDrawable, because the tint is applied to whatever drawable the
        // icon currently holds.
        buttonBinding.supportchatImageCollapsingIcon.drawable.setTint(
            ContextCompat.getColor(context, ImageOptions.iconTint)
        )
    }

    private fun disableIfNoPayload() {
        // This checks the payload object rather than its url. A payload with a null url therefore
        // leaves the view enabled even though the button state was shown.
        if (widget.payload == null) {
            binding.root.disableView()
        }
    }

    /**
     * Called with the uploaded image's address. The event copies the identifiers from this message
     * and wraps the URL in an OptionPayload before handing it to sendResponse.
     */
    override fun onImageUrl(urlImage: String) {
        sendResponse(
            ChatOptionEvent(
                orderId = message.orderId,
                messageId = message.messageId,
                widgetName = message.widgetName,
                payload = OptionPayload(url = urlImage)
            )
        )
    }
}
