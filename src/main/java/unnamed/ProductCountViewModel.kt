/*
 * Holds a ProductCounts value in a StateFlow that observers read through a read-only view; clears
 * run on a copy of the current value, a pending product replaces the whole state, and setQuantity
 * changes only foundQuantity.
 */
package unnamed

import com.valvavan.rennenia.viewModels.AndroidViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class ProductCountViewModel: AndroidViewModel() {

    private val mutableState = MutableStateFlow(ProductCounts())
    val state = mutableState.asStateFlow()

    fun clearPrimary() = mutableState.update { it.copy().clearPrimary() }
    fun clearSecondary() = mutableState.update { it.copy().clearSecondary() }
    fun updateFromPendingProduct(pendingProduct: PendingProduct) {
        mutableState.value = ProductCounts(
            orderQuantity = pendingProduct.posQuantity,
            whQuantity = pendingProduct.orderQuantity,
            foundQuantity = pendingProduct.posQuantity
        )
    }

    fun setQuantity(quantity: Float) {
        mutableState.update {
            // toInt truncates toward zero, so 2.9 becomes 2.
            it.copy(foundQuantity = quantity.toInt())
        }
    }
}
