/*
 * A full-screen dialog that compares the product the user was asked to scan with the product that
 * was actually scanned. Both products reach the dialog through the newInstance arguments and are
 * read back in configureDialog. That method inflates and binds the product row only when a scanned
 * product is present. The back image and the retry button both dismiss the dialog through
 * dismissAllowingStateLoss, and onDismiss passes the event to the listener from
 * setOnDismissListener. The setters return the dialog, so they can be chained after newInstance.
 */
package com.valvavan.rennenia.ui.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.shopper.R
import unnamed.ProductItemBinding
import unnamed.ProductScanBinding
import unnamed.bindScanResult

class ConfirmationScannedProductDialog : BaseBindingDialogFragment<ProductScanBinding>() {

    private var productToScan: ProductModel? = null
    private var productScanned: ProductModel? = null

    private var onDismissListener: DialogInterface.OnDismissListener? = null
    private var onAddManuallyListener: (() -> Unit)? = null

    companion object Factory {
        fun newInstance(
            productToScan: ProductModel,
            productScanned: ProductModel?
        ) = ConfirmationScannedProductDialog().apply {
            val args = Bundle().apply {
                putParcelable("product_to_scan", productToScan)
                // The scanned product is optional; when it is null the key is left out,
                // configureDialog reads null, and the product row is not built.
                productScanned?.let {
                    putParcelable("product_scanned", it)
                }
            }
            arguments = args
        }
    }

    /**
     * The listener is only stored here, and it is returned so calls can be chained.
     */
    fun setOnAddManuallyListener(onAddManuallyListener: () -> Unit): ConfirmationScannedProductDialog {
        this.onAddManuallyListener = onAddManuallyListener
        return this
    }

    fun setOnDismissListener(onDismissListener: DialogInterface.OnDismissListener): ConfirmationScannedProductDialog {
        this.onDismissListener = onDismissListener
        return this
    }

    private fun bindProductViews() {
        val productItemBinding = ProductItemBinding.inflate(LayoutInflater.from(context))
        productItemBinding.productToScan = productToScan
        productItemBinding.productScanned = productScanned
        // A quantity of 1 selects the singular form of the instruction text.
        productItemBinding.instructionText.text = resources.getQuantityText(R.plurals.copy_instruction_looking_product, 1)
        // bindScanResult gets both products together with the row binding, so it can show how the
        // scan compares with the expected product.
        bindScanResult(
            productToScan,
            productScanned,
            productItemBinding
        )
        binding.productContainer.addView(productItemBinding.root)
        binding.titleText.setText(R.string.copy_scan_code)
    }

    override fun dismiss() {
        // Dismissing with state loss allowed means a button tap after the host has saved its state
        // does not throw, which a plain dismiss would.
        dismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The caller's listener runs before the base class handles the dismissal.
        onDismissListener?.onDismiss(dialog)
        super.onDismiss(dialog)
    }

    override fun getLayoutId(): Int = R.layout.dialog_confirmation_scanned_product

    override fun configureDialog(dialog: Dialog?) {
        super.configureDialog(dialog)
        productToScan = arguments?.getParcelable("product_to_scan")
        productScanned = arguments?.getParcelable("product_scanned")
        if (productScanned != null) {
            bindProductViews()
        }
    }

    override fun setupBackgroundClick(view: View?) {
        super.setupBackgroundClick(view)
        binding.imageViewBack.setSingleClickListener {
            dismiss()
        }
        binding.buttonRetry.setSingleClickListener {
            dismiss()
        }
    }

    override fun configureWindow(dialog: Dialog) {
        dialog.window?.apply {
            // A transparent window background combined with MATCH_PARENT width and height lets the
            // layout fill the screen and draw its own background.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val layoutParams = attributes
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
            // Assigning attributes back makes the window apply the changed layout params.
            attributes = layoutParams
        }
    }
}
