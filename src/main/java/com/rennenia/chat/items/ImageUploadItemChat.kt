/*
 * Builds one chat row in code, a vertical stack of title, upload button, progress bar and image,
 * and fills it from the chatUploadImage entry of a ChatMessage's widget. bind picks one of two
 * states from that entry: with a widget response only the image shows and a tap reports the image
 * view; otherwise the button shows, disabled with the progress bar visible while isLoading is
 * true, and a tap hands the message and entry to the listener. The listener is optional, so taps
 * before setListener do nothing.
 */
package com.rennenia.chat.items

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.google.gson.Gson
import com.valvavan.components.list.items.GenericItemView
import com.rennenia.chat.dao.WidgetImageUpload
import unnamed.ChatBindings
import unnamed.ChatItemListener
import unnamed.ChatMessage

/**
 * Chat row of an image upload widget: its title and a button that asks the chat for a photo, then, once
 * the widget carries a response, the uploaded image.
 */
class ImageUploadItemChat(private val context: Context) : GenericItemView<ChatMessage> {

    private val titleText = TextView(context)
    private val uploadButton = Button(context)
    private val progressBar = ProgressBar(context)
    private val imageView = ImageView(context).apply {
        adjustViewBounds = true
        scaleType = ImageView.ScaleType.CENTER_CROP
    }
    private val root = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        addView(titleText)
        addView(uploadButton)
        addView(progressBar)
        addView(imageView)
    }

    /**
     * Set by bind; getData before the first bind throws, since the property is lateinit.
     */
    private lateinit var chatMessage: ChatMessage
    private var listener: ChatItemListener? = null

    override fun bind(item: ChatMessage) {
        chatMessage = item
        // A message without the entry gives null, which hides the title and shows the button with
        // no text, enabled and without progress.
        val upload = parseUpload(item)
        titleText.text = upload?.title
        titleText.visibility = if (upload?.title.isNullOrEmpty()) View.GONE else View.VISIBLE

        if (upload?.widgetResponse != null) {
            // Answered: only the uploaded image is shown.
            uploadButton.visibility = View.GONE
            progressBar.visibility = View.GONE
            imageView.visibility = View.VISIBLE
            ChatBindings.loadWidgetImage(imageView, upload)
            imageView.setOnClickListener { listener?.onImageSelected(it) }
        } else {
            imageView.visibility = View.GONE
            uploadButton.visibility = View.VISIBLE
            uploadButton.text = upload?.button?.text
            // While an upload runs, the button waits and the progress shows.
            val isLoading = upload?.isLoading == true
            uploadButton.isEnabled = !isLoading
            progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
            // The entry is the one parsed in this bind, while chatMessage is read at click time,
            // so a later bind replaces both before the next tap.
            uploadButton.setOnClickListener {
                listener?.chatUploadImageWidget(chatMessage, upload)
            }
        }
    }

    // Round-trips the untyped widget entry through Gson into the typed widget
    private fun parseUpload(item: ChatMessage): WidgetImageUpload? =
        item.getWidget()?.get("chatUploadImage")?.let {
            Gson().fromJson(Gson().toJson(it), WidgetImageUpload::class.java)
        }

    fun setListener(listener: ChatItemListener) {
        this.listener = listener
    }

    override fun getData(): ChatMessage = chatMessage

    override fun getView(): View = root

    override fun setSelected(selected: Boolean) {
        root.isSelected = selected
    }
}
