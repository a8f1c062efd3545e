/*
 * Shows a configurable help-centre dialog whose contents all come from one DialogHelpCenterModel.
 * Callers chain the setter methods, each returning the dialog, to fill the model before showing
 * it. onContentReady then binds the model to the title, subtitle, image, order details, message,
 * close button and both action buttons. The model is parcelled into the saved state and read back
 * in onCreateDialog, so a recreated dialog binds the same values. The primary, secondary and close
 * buttons all dismiss, and the dialog also dismisses itself when paused.
 */
package com.valvavan.rennenia.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import com.valvavan.rennenia.ui.genericModel.DialogHelpCenterModel
import com.valvavan.shopper.R
import unnamed.DialogHelpCenterBinding

class HelpCenterDialog
    : BaseBindingDialogFragment<DialogHelpCenterBinding>() {

    // Bundle key under which the model is saved and restored.
    private val stateKey = "HelpCenterDialogModel"
    // Lazy because fragment resources are only reachable once attached; both values are used as
    // padding for buttons with a custom background.
    private val spacingLarge by lazy { resources.getDimensionPixelOffset(R.dimen.spacing_xlarge) }
    private val spacingXLarge by lazy { resources.getDimensionPixelOffset(R.dimen.spacing_xxlarge) }

    // Replaced by the restored copy in onCreateDialog, so setter calls made before that survive
    // only when there is no saved state.
    private var model: DialogHelpCenterModel = DialogHelpCenterModel()

    fun setButtonEnabled(enableButton: Boolean): HelpCenterDialog = apply {
        model.enablePrimaryButton = enableButton
    }

    fun setBackgroundColor(@ColorRes color: Int): HelpCenterDialog = apply {
        model.backgroundColor = color
    }

    fun setIconResource(@DrawableRes drawable: Int): HelpCenterDialog = apply {
        // Stored as the primary button's background drawable; bindButton applies it only when it
        // is greater than zero.
        model.backgroundPrimaryButton = drawable
    }

    fun showImage(@DrawableRes image: Int): HelpCenterDialog = apply {
        // Also sets showImage, since bindImage hides the image unless that flag is true.
        model.showImage = true
        model.image = image
    }

    fun setMessageRes(@StringRes message: Int): HelpCenterDialog = apply {
        model.message = message
    }

    fun setMessageText(message: CharSequence): HelpCenterDialog = apply {
        model.textMessage = message
    }

    fun setMessageStyle(@StyleRes style: Int): HelpCenterDialog = apply {
        model.styleMessage = style
    }

    fun setSubtitleStyle(@StyleRes style: Int): HelpCenterDialog = apply {
        model.styleSubtitle = style
    }

    fun setTitleColor(@ColorRes color: Int): HelpCenterDialog = apply {
        // Stored as the primary button's text colour, which is resolved through ContextCompat when
        // the button is bound.
        model.textColorPrimaryButton = color
    }

    // Taps on the background close the dialog only when cancelable.
    fun cancelable(cancelable: Boolean): HelpCenterDialog = apply {
        model.enableBackgroundCloseListener = cancelable
    }

    fun setButtonTextRes(@StringRes textButton: Int): HelpCenterDialog = apply {
        model.textPrimaryButton = textButton
    }

    fun setTitleText(title: CharSequence): HelpCenterDialog = apply {
        model.title = title
    }

    override fun getLayoutId(): Int = R.layout.dialog_help_center

    private val primaryListener = View.OnClickListener { dismiss() }

    private val secondaryListener = View.OnClickListener { dismiss() }

    private val closeListener = View.OnClickListener { dismiss() }

    override fun setupBackgroundClick(view: View) {
        // Does not call super; the flag set by cancelable is read at tap time, so a later change
        // still applies.
        binding.viewBackground.setOnClickListener {
            if (model.enableBackgroundCloseListener) {
                dismiss()
            }
        }
    }

    override fun onContentReady() {
        super.onContentReady()
        val context = context
        binding.lytRoot
            .setBackgroundColor(ContextCompat.getColor(context, model.backgroundColor))
        // Each bind step reads the same model, and each one sets its own view's visibility from
        // the model's flags.
        bindCloseButton(model, closeListener)
        bindTitle(model)
        bindSubtitle(model)
        bindImage(model)
        bindOrderDetails(model)
        bindMessage(model)
        bindPrimaryButton(model)
        bindSecondaryButton(model)
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        savedInstanceState?.getParcelable<DialogHelpCenterModel>(
            stateKey
        )?.let {
            // The restored model replaces the current one before super, so onContentReady binds
            // the saved values.
            model = it
        }
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onPause() {
        // Any pause, such as the app going to the background, closes the dialog.
        dismiss()
        super.onPause()
    }

    private fun bindOrderDetails(model: DialogHelpCenterModel) {
        // When showOrderInformation is false, nothing here runs, and lytOrderDetails keeps the
        // visibility the layout gives it.
        if (model.showOrderInformation) {
            val binding = binding
            binding.lytOrderDetails.visibility = View.VISIBLE
            binding.textViewOrderId.text = getString(
                R.string.order_detail_id_format,
                model.orderId
            )
            binding.textViewStoreName.text = getString(
                R.string.orders_pick_up,
                model.storeName
            )
            // A null or blank address shows as an empty string.
            binding.textViewStoreAddress.text =
                if (!model.storeAddress.isNullOrBlank()) model.storeAddress else ""
            binding.textViewUserAddressLabel.visibility =
                if (model.showUserAddress) View.VISIBLE else View.GONE
            binding.textViewUserAddress.apply {
                visibility = if (model.showUserAddress) View.VISIBLE else View.GONE
                text = model.userAddress
            }
        }
    }

    private fun bindText(view: TextView, text: CharSequence?, @StyleRes style: Int) {
        val ctx = view.context
        view.text = text
        view.setTextAppearance(ctx, style)
        // The style is applied even when the view ends up hidden; null, empty or whitespace-only
        // text hides the view.
        val anyNotBlank = !text.isNullOrBlank()
        view.visibility = if (anyNotBlank) View.VISIBLE else View.GONE
    }

    private fun bindSubtitle(model: DialogHelpCenterModel) = binding.run {
        bindText(textViewSubtitle, model.subtitle, model.styleSubtitle)
    }

    private fun bindTitle(model: DialogHelpCenterModel) = binding.run {
        bindText(textViewTitle, model.title, model.styleTitle)
    }

    private fun bindImage(model: DialogHelpCenterModel) = binding.run {
        imageView.visibility = if (model.showImage) View.VISIBLE else View.GONE
        imageView.setImageResource(model.image)
    }

    private fun bindMessage(model: DialogHelpCenterModel) = binding.run {
        textViewMessage.setTextAppearance(textViewMessage.context,
            model.styleMessage)
        // Literal text wins over the resource id, and -1 marks no resource. Example: textMessage =
        // "Hi" with any message id shows "Hi". With neither set, the message view is hidden.
        when {
            !model.textMessage.isNullOrBlank() ->
                textViewMessage.setText(model.textMessage)
            model.message != -1 ->
                textViewMessage.setText(model.message)
            else -> textViewMessage.setVisibility(View.GONE)
        }
    }

    private fun bindPrimaryButton(model: DialogHelpCenterModel) = binding.run {
        bindButton(
            buttonPrimary,
            model.enablePrimaryButton,
            model.textPrimaryButton,
            model.textColorPrimaryButton,
            model.backgroundPrimaryButton,
            primaryListener
        )
    }

    private fun bindSecondaryButton(model: DialogHelpCenterModel) = binding.run {
        bindButton(
            buttonSecondary,
            model.enableSecondaryButton,
            model.textSecondaryButton,
            model.textColorSecondaryButton,
            model.backgroundSecondaryButton,
            secondaryListener
        )
    }

    private fun bindCloseButton(model: DialogHelpCenterModel, listener: View.OnClickListener) = binding.run {
        buttonClose.setOnClickListener(listener)
        buttonClose.visibility =
            if (model.showCloseButton) View.VISIBLE else View.GONE
    }

    private fun bindButton(
        button: Button, enable: Boolean,
        @StringRes textId: Int, @ColorRes textColor: Int,
        @DrawableRes backgroundDrawable: Int,
        listener: View.OnClickListener
    ) {
        val context = button.context
        // Visible only when enabled; a disabled button returns here with its text, colour and
        // listener left unset.
        button.visibility = View.VISIBLE.takeIf { enable } ?: View.GONE
        if (!enable) return
        button.setText(textId)
        button.setTextColor(ContextCompat.getColor(context, textColor))
        button.setOnClickListener(listener)
        // A custom background gets spacingXLarge padding on the sides and spacingLarge on the top
        // and bottom. A value of zero or less keeps the layout's own background and padding.
        if (backgroundDrawable > 0) {
            button.setBackgroundResource(backgroundDrawable)
            button.setPadding(spacingXLarge, spacingLarge, spacingXLarge, spacingLarge)
        }
    }


    override fun onSaveInstanceState(outState: Bundle) {
        // The model is written after super, under stateKey, for onCreateDialog to read back.
        super.onSaveInstanceState(outState)
        outState.putParcelable(stateKey, model)
    }

}
