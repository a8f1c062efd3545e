/*
 * A dialog fragment that shows an image with a title, subtitle, body text and up to two buttons,
 * set up through chained setters that each return the same instance. The setters only store values
 * in fields. Views are touched only when configureDialog calls setupContent, which picks the stub
 * layout, inflates it and binds text, visibility, the image and click listeners. Taps on the close
 * image, the primary button and the secondary button all go through onClick, which runs the
 * matching stored listener and then dismisses. Back press also ends in handleBackPress, and
 * onPause always dismisses.
 */
package com.valvavan.rennenia.ui.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Typeface
import android.view.View
import android.view.ViewStub
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.valvavan.shopper.R
import unnamed.CustomImageBinding
import unnamed.ViewBindingAdapters

class CustomImageDialog : BaseBindingDialogFragment<CustomImageBinding>(), View.OnClickListener {
    /**
     * Every view here resolves through inflatedView, so the first access to any of them inflates
     * the stub. A lookup that fails stays cached as null.
     */
    private val primaryButton by lazy { inflatedView?.findViewById<Button>(R.id.button_primary) }
    private val secondaryButton by lazy { inflatedView?.findViewById<TextView>(R.id.textView_cancel) }
    private val imageView by lazy { inflatedView?.findViewById<AppCompatImageView>(R.id.imageView_main_image) }
    private val closeImageView by lazy { inflatedView?.findViewById<AppCompatImageView>(R.id.imageView_close) }
    private val subTitleView by lazy { inflatedView?.findViewById<TextView>(R.id.textView_subTitle) }
    private val bodyView by lazy { inflatedView?.findViewById<TextView>(R.id.textView_text) }
    private val titleView by lazy { inflatedView?.findViewById<TextView>(R.id.textView_title) }
    private val viewStub: ViewStub? by lazy { binding.stubHolder.viewStub }
    /**
     * The lazy delegate ensures inflate is called at most once. Any view access before
     * setLayoutResource would inflate whatever layout the stub already had.
     */
    private val inflatedView: View? by lazy { viewStub?.inflate() }
    private var defaultTitle: CharSequence = ""

    private var layoutResId: Int = 0
    private var primaryClickListener: View.OnClickListener? = null
    private var secondaryClickListener: View.OnClickListener? = null
    private var onDismissListener: DialogInterface.OnDismissListener? = null
    private var backListener: (() -> Unit)? = null
    /**
     * -1 marks "no resource", and bindTitle then falls back to defaultTitle. subTitleResId below
     * uses the same convention.
     */
    private var titleResId: Int = -1
    private var subTitle: CharSequence = ""
    private var subTitleResId = -1
    private var imageUrl: String = ""
    private var primaryButtonText: CharSequence = context.getString(R.string.copy_understood)
    private var secondaryButtonText: CharSequence = context.getString(R.string.copy_cancel)
    /**
     * The secondary button stays hidden until setSecondaryClickListener switches this to VISIBLE.
     */
    private var secondaryVisibility = View.GONE
    private var bodyText: CharSequence = ""
    /**
     * Applied as a style on top of the title's current typeface in bindTitle.
     */
    private var textStyle = Typeface.NORMAL
    private var imageResource: Int? = null
    private var bitmap: Bitmap? = null
    private var placeholderResId = 0
    private var roundedImage = false

    /**
     * The back listener runs even when the dialog is not cancelable. Only the dismiss depends on
     * isCancelable.
     */
    private fun handleBackPress() {
        backListener?.invoke()
        if (isCancelable) dismiss()
    }

    fun setImageUrl(imageUrl: String, isRounded: Boolean): CustomImageDialog {
        this.imageUrl = imageUrl
        // Chooses which ViewBindingAdapters call bindImage uses. Only the non-rounded path passes
        // placeholderResId.
        roundedImage = isRounded
        return this
    }

    fun setLayoutResId(layoutResId: Int): CustomImageDialog {
        this.layoutResId = layoutResId
        return this
    }

    fun setBackListener(onBackListener: () -> Unit): CustomImageDialog {
        backListener = onBackListener
        return this
    }

    fun setPrimaryClickListener(onClickListener: View.OnClickListener): CustomImageDialog {
        primaryClickListener = onClickListener
        return this
    }

    /**
     * Shows the secondary button, which runs onClickListener before the dialog closes.
     */
    fun setSecondaryClickListener(onClickListener: View.OnClickListener): CustomImageDialog {
        secondaryClickListener = onClickListener
        secondaryVisibility = View.VISIBLE
        return this
    }

    fun setSubTitle(subTitle: CharSequence): CustomImageDialog {
        this.subTitle = subTitle
        return this
    }

    fun setPrimaryButtonText(textButton: Int): CustomImageDialog {
        primaryButtonText = context.getString(textButton)
        return this
    }

    fun setTitleResId(title: Int): CustomImageDialog {
        titleResId = title
        return this
    }

    private fun applySecondaryVisibility() {
        secondaryButton?.visibility = secondaryVisibility
    }

    private fun bindClickListeners() {
        closeImageView?.setOnClickListener(this)
        primaryButton?.setOnClickListener(this)
        secondaryButton?.setOnClickListener(this)
    }

    /**
     * Sources are tried in a fixed order: a non-blank URL, then the bitmap, then imageResource. If
     * none is set, the image is hidden. For example, a blank URL with a null bitmap and
     * imageResource set shows that resource.
     */
    private fun bindImage() {
        imageView?.let { image ->
            image.visibility = View.VISIBLE
            if (imageUrl.isNotBlank()) {
                if (roundedImage) ViewBindingAdapters.setImageUrlWithDrawable(image, imageUrl, null)
                else ViewBindingAdapters.setImageUrlObservable(image, imageUrl, placeholderResId, null)
            } else {
                bitmap?.let { ViewBindingAdapters.setBitmap(image, it) } ?: run {
                    imageResource?.let { image.setImageResource(it) } ?: run {
                        image.visibility = View.GONE
                    }
                }
            }
        }
    }

    private fun bindSubTitle() {
        // A subtitle resource id wins over subTitle text when both are set.
        if (subTitleResId != -1) {
            subTitleView?.text = binding.root.context.getString(subTitleResId)
        } else {
            subTitleView?.text = subTitle
        }
    }

    private fun bindTitle() {
        titleView?.let {
            it.text = if (titleResId != -1) binding.root.context.getString(titleResId) else defaultTitle
            // Passing the current typeface keeps its family and changes only the style.
            it.setTypeface(it.typeface, textStyle)
        }
    }

    private fun bindContent() {
        bindTitle()
        bindSubTitle()
        bodyView?.text = bodyText
        primaryButton?.text = primaryButtonText
        secondaryButton?.text = secondaryButtonText
    }

    private fun setupContent() {
        // A layout id of 0 means no custom layout was set
        viewStub?.setLayoutResource(layoutResId.takeUnless { it == 0 } ?: R.layout.dialog_generic_image)
        // bindContent is the first view access, so it triggers inflation. setLayoutResource must
        // therefore run before it.
        bindContent()
        applySecondaryVisibility()
        bindImage()
        bindClickListeners()
    }

    /**
     * The close image has no branch here, so tapping it only dismisses. For the buttons, the
     * stored listener runs before dismiss.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.button_primary -> primaryClickListener?.onClick(v)
            R.id.textView_cancel -> secondaryClickListener?.onClick(v)
        }
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The external dismiss listener is notified before the base class handles the dismissal.
        onDismissListener?.onDismiss(dialog)
        super.onDismiss(dialog)
    }

    override fun onPause() {
        super.onPause()
        // The dialog is closed whenever the fragment pauses, so it does not stay open while the
        // screen is in the background.
        dismiss()
    }

    override fun createDialog(): Dialog {
        // The anonymous subclass sends the system back press through handleBackPress instead of
        // the default cancel.
        return object : Dialog(requireActivity()) {
            override fun onBackPressed() {
                handleBackPress()
            }
        }.also { dialog ->
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCanceledOnTouchOutside(true)
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_custom_image

    override fun configureDialog(dialog: Dialog) {
        super.configureDialog(dialog)
        // Content is bound only after the base configuration runs, so all setters must be called
        // before this point to take effect.
        setupContent()
    }
}
