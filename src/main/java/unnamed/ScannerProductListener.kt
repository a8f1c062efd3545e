/*
 * Callbacks for a scanned product being chosen and for the add-product dialog once it opens.
 */
package unnamed

import com.valvavan.rennenia.network.models.scanner.ScannerProductModel
import com.valvavan.rennenia.ui.dialogs.ScannerAddProductDialog

interface ScannerProductListener {
    fun onProductSelected(product: ScannerProductModel)
    fun onDialogOpened(dialog: ScannerAddProductDialog)
}
