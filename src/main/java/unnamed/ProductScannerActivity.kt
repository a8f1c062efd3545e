/*
 * Base activity that turns scanner and product-flow activity results into overridable hooks and
 * shows incoming notifications as dialogs. onCreate registers an activity-scoped
 * ProductSharedViewModel as the notification listener, and addNotificationView then chooses a
 * payless dialog, silent handling, a generic dialog or the base behaviour. onActivityResult reads
 * Parcelable extras from successful results only and calls the matching hook. A try_manually scan
 * result is kept in pendingProductResult, survives recreation through the instance state, and is
 * consumed when request 10018 returns. Every hook does nothing by default, so subclasses supply
 * the actual behaviour.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.models.BaseNotificationModel
import com.valvavan.base.models.StartActivityModel
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.dialogs.BaseBindingDialogFragment
import com.valvavan.rennenia.ui.dialogs.NotificationDialog
import com.valvavan.rennenia.ui.dialogs.PaylessNotificationDialog
import com.valvavan.rennenia.ui.genericModel.OrderInProgressHighlight
import com.valvavan.rennenia.ui.genericModel.PaylessNotificationModelView
import com.valvavan.rennenia.ui.genericModel.ProductScannerResult
import com.valvavan.rennenia.ui.genericModel.order.ProductModel

abstract class ProductScannerActivity : BaseActivity(), PaylessNotificationDialog.Listener {
    /**
     * Stays null until a try_manually scan result arrives; the 10018 branch reads this field, not
     * that request's Intent.
     */
    private var pendingProductResult: ProductScannerResult.ConfirmProductRemotelyResult? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val viewModelFactory: ViewModelProvider.Factory =
            ValvavanApplication.getInstance().viewModelFactory

        // The provider is scoped to this activity, so the same view model is reused across
        // configuration changes.
        setNotificationListener(
            ViewModelProvider(this, viewModelFactory)
                .get(ProductSharedViewModel::class.java)
        )
    }

    private fun showDialogOnce(dialog: BaseBindingDialogFragment<*>, tag: String?) {
        // Only shown when no dialog with the same tag is already present.
        if (supportFragmentManager.findFragmentByTag(tag) == null) {
            showDialog(dialog, tag)
        }
    }

    private fun createPaylessDialog(baseNotificationModel: BaseNotificationModel): PaylessNotificationDialog {
        val model: PaylessNotificationModelView = PaylessNotificationModelView(baseNotificationModel)
        return PaylessNotificationDialog.newInstance(model, this)
    }

    /**
     * Branches are checked in order, so a payless notification always gets the payless dialog even
     * if it is also invisible, banner or event type. Both dialog branches use notificationKey as
     * the tag, so a second notification with the same key is dropped while the first dialog
     * fragment is present.
     */
    override fun addNotificationView(notification: BaseNotificationModel) {
        if (notification.isPaylessNotification) {
            showDialogOnce(createPaylessDialog(notification), notification.notificationKey)
        } else if (notification.isInvisibleType()) {
            handleInvisibleNotification(notification)
        } else if (!notification.isBannerType() && !notification.isEventType()) {
            showDialogOnce(NotificationDialog.newInstance(notification), notification.notificationKey)
        } else {
            super.addNotificationView(notification)
        }
    }

    /**
     * Invisible notifications show no UI: they are bound and then treated as clicked, in that
     * order.
     */
    private fun handleInvisibleNotification(model: BaseNotificationModel) {
        onDataBound(model)
        onNotificationClicked(model)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Non-OK results skip every branch and go straight to the base class; branches that need
        // an Intent ignore null data.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                10010 -> {
                    if (data != null) handleProductScannerResult(data)
                }
                // Nothing happens if no try_manually result was stored.
                10018 -> pendingProductResult?.let {
                    onConfirmProductRemotely(it)
                }
                10019 -> onProductConfirmed(null, true)
                10014 -> {
                    if (data != null) handleAddProductResult(data)
                }
                10017 -> {
                    if (data != null) handleConfirmProductRemotely(data)
                }
                10016 -> {
                    if (data != null) handleProductFlowExtras(data)
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun handleProductFlowExtras(data: Intent) {
        // A missing flow extra takes the else branch, which requires a product_data extra or the
        // !! throws; for whim, a missing name_searched becomes an empty string.
        when (data.getStringExtra("flow")) {
            "whim" -> {
                val nameSearched = data.getStringExtra("name_searched")
                onNameSearched(nameSearched.orEmpty())
            }
            else -> {
                val product = data.getParcelableExtra<ProductModel>("product_data")!!
                onProductDataReceived(product)
            }
        }
    }

    private fun handleProductScannerResult(data: Intent) {
        val productScannerResult =
            data.getParcelableExtra<ProductScannerResult.ConfirmProductRemotelyResult>("EXTRA_KEY_PRODUCT_SCANNER_RESULT")
        val scanState = productScannerResult?.scanState
        // Any other state, or a missing result, is ignored; for try_manually the result is stored
        // before relaunching so the 10018 branch can use it.
        when (scanState) {
            "found_with_scanner" -> onProductFoundWithScanner(
                productScannerResult!!
            )
            "try_manually" -> {
                pendingProductResult = productScannerResult
                startProductScannerForResult(
                productScannerResult,
                10018
                )
            }
        }
    }

    private fun handleAddProductResult(data: Intent) {
        val addProductResult =
            data.getParcelableExtra<ProductScannerResult.AddProductResult>("EXTRA_KEY_PRODUCT_SCANNER_RESULT")
        if (addProductResult != null) {
            // Any other state counts as failure and passes the possibly null EAN; on success
            // productScanned must be non-null.
            if (addProductResult.scanState == "found_with_scanner") {
                onScannedProductAdded(addProductResult.productScanned!!)
            } else {
                onAddProductFailed(addProductResult.eanScanned)
            }
        }
    }

    private fun handleConfirmProductRemotely(data: Intent) {
        val productScannerResult =
            data.getParcelableExtra<ProductScannerResult.ConfirmProductRemotelyResult>("EXTRA_KEY_PRODUCT_SCANNER_RESULT")
        if (productScannerResult != null) {
            // Example: try_manually relaunches with 10019, whose success later calls
            // onProductConfirmed(null, true); any other state calls onProductConfirmed(eanScanned,
            // false) at once.
            val shouldTryAgain = productScannerResult.scanState == "try_manually"
            if (shouldTryAgain) {
                startProductScannerForResult(
                    productScannerResult,
                    10019
                )
            } else {
                onProductConfirmed(productScannerResult.eanScanned, shouldTryAgain)
            }
        }
    }


    /**
     * The retries with 10018 and 10019 only produce results if a subclass overrides
     * startProductScannerForResult to launch something.
     */
    protected open fun onNameSearched(nameSearched: String) {}

    protected open fun startProductScannerForResult(
        productScannerResult: ProductScannerResult.ConfirmProductRemotelyResult?,
        requestCode: Int
    ) {
    }

    protected open fun onConfirmProductRemotely(productScannerResult: ProductScannerResult.ConfirmProductRemotelyResult) {}
    protected open fun onProductDataReceived(product: ProductModel) {}
    protected open fun onProductFoundWithScanner(productScannerResult: ProductScannerResult.ConfirmProductRemotelyResult) {
    }

    protected open fun onScannedProductAdded(product: ProductModel) {}
    protected open fun onAddProductFailed(eanScanned: String?) {}
    protected open fun onProductConfirmed(eanScanned: String?, shouldTryAgain: Boolean) {}

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        pendingProductResult =
            savedInstanceState.getParcelable<ProductScannerResult.ConfirmProductRemotelyResult>(
                "key_product_scanner_result"
            )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Written even when null, so a restore clears any stale value.
        outState.putParcelable("key_product_scanner_result", pendingProductResult)
        super.onSaveInstanceState(outState)
    }

    override fun showDialog(dialog: androidx.fragment.app.DialogFragment): Boolean {
        return super.showDialog(dialog)
    }

    override fun successCameraAndStoragePermission() {
        super.successCameraAndStoragePermission()
        ImagePickerLauncher.startCameraForActivity(this, 10018)
    }

    /**
     * Confirming the payless dialog opens the photo bill report flow for that order.
     */
    override fun onConfirmed(orderId: String) {
        val productsIntent: StartActivityModel = startReportPhotoBill(orderId)
        startActivityForResultModel(productsIntent)
    }

    override fun onCancelled(orderId: String) {
        // Cancelling opens the order-in-progress screen, highlighting that order's found products.
        val orderNotFound = OrderInProgressHighlight.OrderFoundProducts(orderId)
        val orderInProgressIntent = startOrderInProgress(orderNotFound)
        startActivityForResultModel(orderInProgressIntent)
    }
}
