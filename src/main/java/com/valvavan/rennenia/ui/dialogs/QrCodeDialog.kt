/*
 * Dialog fragment that draws content as a barcode, a QR code by default, at 512 by 512 pixels and
 * replaces the progress bar with the image. Callers must set content and format before the dialog
 * is configured, because configureDialog reads them once to start generation. The dialog closes on
 * its close button and whenever it is paused.
 */
package com.valvavan.rennenia.ui.dialogs

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.google.zxing.BarcodeFormat
import com.valvavan.base.utils.getBarCodeBitmap
import com.valvavan.shopper.R
import kotlinx.coroutines.launch
import unnamed.DialogQrCodeBinding
import unnamed.lifecycleScope
import unnamed.ViewBindingAdapters

class QrCodeDialog : BaseBindingDialogFragment<DialogQrCodeBinding>() {

    private val qrSize = 512
    /**
     * If this stays blank, no bitmap is generated and the progress bar stays visible.
     */
    var content = ""
    var format = BarcodeFormat.QR_CODE

    override fun getLayoutId(): Int = R.layout.dialog_qr_code

    override fun configureDialog(dialog: Dialog?) {
        super.configureDialog(dialog)
        setupCloseButton()
        loadQrCode()
    }

    /**
     * Dismissing on pause means the code is never left on screen after the user leaves.
     */
    override fun onPause() {
        super.onPause()
        dismiss()
    }

    private fun setupCloseButton() {
        binding.buttonClose.setOnClickListener {
            dismiss()
        }
    }

    /**
     * The bitmap is produced inside a coroutine launched on lifecycleScope, with width and height
     * both taken from qrSize.
     */
    private fun loadQrCode() = lifecycleScope.launch {
        if (content.isNotBlank()) {
            val qrCode = getBarCodeBitmap(content, format, qrSize, qrSize)
            showQrCode(qrCode)
        }
    }

    private fun showQrCode(bitmap: Bitmap) {
        ViewBindingAdapters.setBitmap(binding.imageViewCode, bitmap)
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Unlike the Payless dialog, the height wraps the content, so the window is only as tall as
     * the layout.
     */
    override fun configureWindow(dialog: Dialog?) {
        val window = dialog?.window ?: return
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val params = window.attributes
        params.gravity = Gravity.CENTER_HORIZONTAL
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = params
    }
}
