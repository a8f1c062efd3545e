/*
 * Shows a confirmation dialog whose title, texts, image, layout and listeners are set through
 * chained with* calls and kept in fields until configureDialog runs setupView. setupView first
 * picks the ViewStub's layout; the first lazy view lookup then inflates the stub, and the
 * remaining steps fill and wire the inflated views. Accept and cancel clicks go through onClick,
 * which calls the stored listener and then dismisses. The close icon calls onClose and then
 * dismisses. The window is transparent and fills the screen, and the dialog dismisses itself when
 * the fragment pauses.
 */
package com.valvavan.rennenia.ui.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.shopper.R
import unnamed.DialogNewConfirmationBinding
import unnamed.TitleDrawable
import unnamed.setImageRes
import unnamed.setImageUrl
import unnamed.setTitleDrawable
import unnamed.setVisibleIfNotEmpty

class NewConfirmationDialog : BaseBindingDialogFragment<DialogNewConfirmationBinding>(), View.OnClickListener {

    private val viewStub by lazy { binding.viewStubProxy.viewStub }
    /**
     * Reading this inflates the stub, and every view property below depends on it. A ViewStub
     * inflates once, and lazy keeps that to a single call. layoutResource must already be set, so
     * setupView assigns it before any view is touched.
     */
    private val viewStubInflated by lazy { viewStub?.inflate() }

    private val textViewTitleConfirm by lazy { viewStubInflated?.findViewById<TextView>(R.id.textView_title_confirm) }
    private val textViewText by lazy { viewStubInflated?.findViewById<TextView>(R.id.textView_text) }
    private val textViewCancel by lazy { viewStubInflated?.findViewById<TextView>(R.id.textView_cancel) }
    private val buttonCancel by lazy { viewStubInflated?.findViewById<Button>(R.id.button_cancel) }
    private val buttonAccept by lazy { viewStubInflated?.findViewById<Button>(R.id.button_accept) }
    private val imageViewCloseIcon by lazy { viewStubInflated?.findViewById<ImageView>(R.id.imageView_close) }
    private val imageView by lazy { viewStubInflated?.findViewById<ImageView>(R.id.imageView) }

    private var title: CharSequence = ""
    private var subTitle: CharSequence = ""
    private var drawableResource: Int? = null
    private var titleDrawable: TitleDrawable? = null
    private var imageColorFilter: Int? = null
    private var acceptText: CharSequence = context.getString(R.string.copy_accept)
    private var cancelText: CharSequence = context.getString(R.string.copy_cancel)
    /**
     * Used for both cancel views. It starts as GONE, so cancel stays hidden unless withCancelText,
     * withCancelTextResource or withVisibility changes it.
     */
    private var visibility: Int = View.GONE
    private var imageUrl: String? = null
    private var acceptListener: View.OnClickListener? = null
    private var cancelListener: View.OnClickListener? = null
    private var dismissListener: DialogInterface.OnDismissListener? = null
    /**
     * Zero means no custom layout; setupView then picks a default layout based on fullScreen.
     */
    private var layoutResource: Int = 0
    private var showCloseIcon: Boolean = false
    private var fullScreen: Boolean = false
    /**
     * Runs only for the close icon, not for accept or cancel taps.
     */
    private var onClose: (DialogFragment) -> Unit = { }

    /**
     * Accept and both cancel views share onClick. The close icon has its own handler, which skips
     * cancelListener and acceptListener.
     */
    private fun bindListeners() {
        buttonAccept?.setOnClickListener(this)
        textViewCancel?.setOnClickListener(this)
        buttonCancel?.setOnClickListener(this)
        imageViewCloseIcon?.setSingleClickListener {
            onClose(this)
            this.dismiss()
        }
    }

    private fun applyFullScreen() {
        if (fullScreen) {
            // Changes the height in place and assigns the params back so the view picks up the new
            // height. Clearing the container padding lets the content reach the edges.
            viewStub?.layoutParams?.apply {
                height = ViewGroup.LayoutParams.MATCH_PARENT
                viewStub!!.layoutParams = this
            }
            binding.container.setPadding(0, 0, 0, 0)
        }
    }

    private fun applyVisibility() {
        textViewTitleConfirm?.setVisibleIfNotEmpty(title)
        textViewText?.setVisibleIfNotEmpty(subTitle)
        // Title and subtitle visibility is left to setVisibleIfNotEmpty with their text. Both
        // cancel controls share the one visibility value.
        textViewCancel?.visibility = visibility
        buttonCancel?.visibility = visibility
        imageViewCloseIcon?.visibility = if (showCloseIcon) View.VISIBLE else View.GONE
    }

    private fun bindTexts() {
        textViewTitleConfirm?.text = title
        // titleDrawable is optional; without it the title view keeps whatever drawables the layout
        // gives it.
        titleDrawable?.let {
            textViewTitleConfirm?.setTitleDrawable(it)
        }
        textViewText?.text = subTitle
        textViewCancel?.text = cancelText
        buttonCancel?.text = cancelText
        buttonAccept?.text = acceptText
    }

    private fun applyImage() {
        imageView?.let { imageView ->
            // A non-zero drawable resource takes precedence over the image URL
            if (drawableResource != null && drawableResource != 0) {
                imageView.setImageRes(drawableResource!!)
            } else {
                // Example: drawableResource null or 0 with imageUrl " " loads nothing, so the
                // image keeps what the layout set.
                imageUrl?.let { url ->
                    if (url.isNotBlank())
                        imageView.setImageUrl(imageUrl)
                }
            }
            // The value is a color resource id resolved through ContextCompat, and 0 is skipped.
            // SRC_IN tints the opaque pixels, whichever source supplied the image.
            imageColorFilter?.let {
                if (it != 0) {
                    imageView.setColorFilter(
                        ContextCompat.getColor(context, it),
                        PorterDuff.Mode.SRC_IN
                    )
                }
            }
        }
    }

    private fun applyMovementMethod() {
        textViewText?.apply {
            // LinkMovementMethod makes clickable spans in the subtitle respond to taps. The
            // transparent highlight removes the tint drawn behind a pressed link.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }
    }

    private fun setupView() {
        // Example: layoutResource 0 with fullScreen true gives the fullscreen layout, while any
        // non-zero resource wins whatever fullScreen is. This must come before bindTexts, whose
        // first view access inflates the stub.
        viewStub?.layoutResource = layoutResource.takeUnless { it == 0 }
            ?: if (fullScreen) {
                R.layout.dialog_generic_confirmation_fullscreeen
            } else {
                R.layout.dialog_generic_confirmation
            }
        bindTexts()
        applyMovementMethod()
        applyImage()
        applyVisibility()
        bindListeners()
        // Runs last; it is a no-op unless fullScreen is set, even when a custom layout was chosen.
        applyFullScreen()
    }

    fun withCancelable(cancelable: Boolean): NewConfirmationDialog {
        // This is DialogFragment's own flag, so it controls whether back or an outside touch
        // cancels the dialog.
        this.setCancelable(cancelable)
        return this
    }

    fun withBackPressEnabled(isBackPressEnabled: Boolean): NewConfirmationDialog {
        this.backPressEnabled = isBackPressEnabled
        return this
    }

    fun withFullScreen(fullScreen: Boolean): NewConfirmationDialog {
        this.fullScreen = fullScreen
        return this
    }

    fun withImageColorFilter(imageColorFilter: Int?): NewConfirmationDialog {
        this.imageColorFilter = imageColorFilter
        return this
    }

    fun withDrawableResource(drawableResource: Int?): NewConfirmationDialog {
        this.drawableResource = drawableResource
        return this
    }

    fun withImageUrl(imageUrl: String?): NewConfirmationDialog {
        this.imageUrl = imageUrl
        return this
    }

    fun withLayoutResource(resource: Int): NewConfirmationDialog {
        this.layoutResource = resource
        return this
    }

    fun withAcceptListener(onClickListener: View.OnClickListener): NewConfirmationDialog {
        this.acceptListener = onClickListener
        return this
    }

    fun withCancelListener(onClickListener: View.OnClickListener): NewConfirmationDialog {
        this.cancelListener = onClickListener
        return this
    }

    fun withOnClose(onClose: (DialogFragment) -> Unit): NewConfirmationDialog {
        this.onClose = onClose
        return this
    }

    fun withOnDismissListener(onDismissListener: DialogInterface.OnDismissListener): NewConfirmationDialog {
        this.dismissListener = onDismissListener
        return this
    }

    fun withSubTitleResource(subTitle: Int): NewConfirmationDialog {
        this.subTitle = context.getString(subTitle)
        return this
    }

    fun withSubTitle(subTitle: CharSequence): NewConfirmationDialog {
        this.subTitle = subTitle
        return this
    }

    fun withAcceptTextResource(textButton: Int): NewConfirmationDialog {
        this.acceptText = context.getString(textButton)
        return this
    }

    fun withAcceptText(textButton: CharSequence): NewConfirmationDialog {
        this.acceptText = textButton
        return this
    }

    fun withCancelTextResource(text: Int): NewConfirmationDialog {
        this.cancelText = context.getString(text)
        // Setting a cancel text also shows the cancel controls. A later withVisibility call still
        // overrides it, so the order of these calls decides the result.
        visibility = View.VISIBLE
        return this
    }

    fun withCancelText(text: CharSequence): NewConfirmationDialog {
        this.cancelText = text
        visibility = View.VISIBLE
        return this
    }

    fun withTitleResource(title: Int): NewConfirmationDialog {
        this.title = context.getString(title)
        return this
    }

    fun withTitle(title: CharSequence): NewConfirmationDialog {
        this.title = title
        return this
    }

    fun withTitleDrawable(titleDrawableSimpleTextView: TitleDrawable): NewConfirmationDialog {
        this.titleDrawable = titleDrawableSimpleTextView
        return this
    }

    fun withVisibility(visible: Int): NewConfirmationDialog {
        this.visibility = visible
        return this
    }

    fun withShowCloseIcon(showCloseIcon: Boolean): NewConfirmationDialog {
        this.showCloseIcon = showCloseIcon
        return this
    }

    override fun getLayoutId(): Int = R.layout.dialog_new_confirmation

    /**
     * The matching listener runs before dismiss. Any click routed here dismisses the dialog, even
     * one with an unmatched id.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.button_cancel,
            R.id.textView_cancel -> {
                cancelListener?.onClick(view)
            }
            R.id.button_accept -> {
                acceptListener?.onClick(view)
            }
            else -> {
                /* no-op */
            }
        }
        dismiss()
    }

    override fun configureDialog(dialog: Dialog?) {
        // The base configuration runs first; the views are then built by setupView.
        super.configureDialog(dialog)
        setupView()
    }

    override fun configureWindow(dialog: Dialog) {
        dialog.window?.let {
            // A transparent window background lets the layout draw its own shape. The window is
            // sized MATCH_PARENT both ways and centred horizontally.
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            with(it.attributes) {
                gravity = Gravity.CENTER_HORIZONTAL
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
                it.attributes = this
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The caller's listener sees the dismissal before the base class handles it.
        dismissListener?.onDismiss(dialog)
        super.onDismiss(dialog)
    }

    override fun onPause() {
        // The dialog does not outlive the fragment leaving the foreground. The state-loss variant
        // avoids an exception if the state has already been saved.
        this.dismissAllowingStateLoss()
        super.onPause()
    }
}
