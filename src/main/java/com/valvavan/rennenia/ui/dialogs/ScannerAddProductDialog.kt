/*
 * Shows a full-screen, non-cancelable dialog for a scanned product, with buttons to confirm the
 * find, retry, open the customer chat and toggle an expanded product view. The companion invoke
 * packs the product and the customer, order and store strings into arguments, and configureDialog
 * reads them back under the same keys and binds them to the layout. The confirm, chat and dismiss
 * actions run callbacks set through the with* methods, each of which returns this so the calls can
 * be chained before the dialog is shown. The injected experiment and chat-visibility objects
 * decide whether the price rows show and whether the chat icon is enabled.
 */
package com.valvavan.rennenia.ui.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.usecases.ShowProductPriceExperiment
import com.valvavan.shopper.R
import com.valvavan.shopper.databinding.DialogScannerAddProductBinding
import javax.inject.Inject
import unnamed.ChatIconVisibility
import unnamed.disable
import unnamed.enable
import unnamed.toIntOrZero

class ScannerAddProductDialog : BaseBindingDialogFragment<DialogScannerAddProductBinding>() {

    @Inject
    lateinit var chatUserEnabled: ChatIconVisibility

    @Inject
    lateinit var showProductPriceExperiment: ShowProductPriceExperiment

    private var product: ProductModel? = null

    private var foundProductListener: (() -> Unit)? = null

    private var dismissListener: DialogInterface.OnDismissListener? = null

    private var openChatListener: (() -> Unit)? = null

    private var orderState: String = ""
    private var storeId: String = ""
    private var storeType: String = ""

    private var customerName: String = ""

    fun withOnDismissListener(onDismissListener: DialogInterface.OnDismissListener): ScannerAddProductDialog {
        dismissListener = onDismissListener
        return this
    }

    fun withFoundProductListener(onFoundProductListener: () -> Unit): ScannerAddProductDialog {
        foundProductListener = onFoundProductListener
        return this
    }

    fun withOpenChatListener(onOpenChatListener: () -> Unit): ScannerAddProductDialog {
        openChatListener = onOpenChatListener
        return this
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        getComponent().onDialogOpened(this)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // A listener's onDismiss returns Unit, never null, so the elvis branch is skipped: when a
        // listener is set, only it runs, and super.onDismiss runs only when none was given.
        dismissListener?.onDismiss(dialog) ?: super.onDismiss(dialog)
    }

    override fun getLayoutId(): Int = R.layout.dialog_scanner_add_product

    override fun configureDialog(dialog: Dialog) {
        super.configureDialog(dialog)
        // These keys must match the ones written in the companion invoke. A missing string falls
        // back to empty, and a missing product leaves both product views unbound.
        product = arguments?.getParcelable("product_scanner")
        customerName = arguments?.getString("customer_name") ?: ""
        storeType = arguments?.getString("STORE_TYPE") ?: ""
        storeId = arguments?.getString("STORE_ID") ?: ""
        orderState = arguments?.getString("order_state") ?: ""
        binding.product = product
        binding.customerName = customerName
        // Back press and outside taps are ignored, so the dialog closes only through its own
        // buttons or the toolbar navigation.
        isCancelable = false
        product?.let {
            binding.productExpandedPresentation.bindProduct(it)
            binding.cardView.bindProduct(it)
        }
        // Reads the order state, store type and store id loaded just above, so this call must stay
        // after the arguments are read.
        setClientNotificationVisible(chatUserEnabled.isChatIconVisible(orderState, storeType, storeId))
        updateTotalPriceVisibility()
    }

    override fun setupBackgroundClick(v: View) {
        super.setupBackgroundClick(v)
        binding.buttonFindProduct.setSingleClickListener { foundProductListener?.invoke() }
        // Retry and the toolbar navigation both just dismiss, which goes through onDismiss and any
        // dismiss listener.
        binding.buttonRetry.setSingleClickListener { dismiss() }
        binding.headerContainer.setNavigationOnClickListener { dismiss() }
        binding.iconNotificationClient.setSingleClickListener { openChatListener?.invoke() }
        // More info shows the expanded presentation, and its understood button hides it again.
        binding.cardView.moreInfoButtonView.setSingleClickListener {
            setExpandedPresentationVisible(true)
        }
        binding.productExpandedPresentation.understoodButtonView.setSingleClickListener {
            setExpandedPresentationVisible(false)
        }
    }

    private fun updateTotalPriceVisibility() {
        // A storeId that is not a number, including the empty default, gives null from toIntOrNull
        // before toIntOrZero is applied; for example, "42" is passed as 42.
        val shouldShowPrice = showProductPriceExperiment.shouldShowPrice(
            storeId = storeId.toIntOrNull().toIntOrZero(),
            flow = ShowProductPriceExperiment.Flow.PRODUCT_DETAIL,
        )
        binding.textViewTotalPrice.visibility = if (shouldShowPrice) View.VISIBLE else View.GONE
        binding.textViewLabelTotalPrice.visibility = if (shouldShowPrice) View.VISIBLE else View.GONE
    }

    private fun setExpandedPresentationVisible(isVisible: Boolean) {
        // The expanded view alternates with the chat icon and the user name: showing one hides the
        // others.
        binding.productExpandedPresentation.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.iconNotificationClient.visibility = if (isVisible) View.GONE else View.VISIBLE
        binding.textViewUserName.visibility = if (isVisible) View.GONE else View.VISIBLE
    }

    private fun setClientNotificationVisible(isVisible: Boolean) {
        // Changes the icon's enabled state, not its visibility. setExpandedPresentationVisible
        // controls its visibility.
        if (!isVisible) binding.iconNotificationClient.disable() else binding.iconNotificationClient.enable()
    }

    override fun configureWindow(dialog: Dialog) {
        dialog.window?.run {
            // A transparent background, with width and height set to match parent, means only the
            // layout's own content is painted, stretched over the whole window.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            attributes = attributes.apply {
                gravity = Gravity.CENTER_HORIZONTAL
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
            }
        }
    }

    companion object {

        /**
         * Null strings are stored as empty ones, so configureDialog never reads null for these
         * keys.
         */
        operator fun invoke(
            productScanned: ProductModel,
            customerName: String?,
            orderState: String?,
            originalStoreType: String?,
            storeId: String?,
        ): ScannerAddProductDialog {
            val dialog = ScannerAddProductDialog()
            val args = Bundle()
            args.putParcelable("product_scanner", productScanned)
            args.putString("customer_name", customerName.orEmpty())
            args.putString("order_state", orderState.orEmpty())
            args.putString("STORE_TYPE", originalStoreType.orEmpty())
            args.putString("STORE_ID", storeId.orEmpty())
            dialog.arguments = args
            return dialog
        }
    }
}
