package unnamed

import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.viewModels.AndroidViewModel

/**
 * Adds a catalogue product to an order; onSuccess gets the updated order.
 */
abstract class BaseAddProductUseCase {
    abstract fun addProduct(viewModel: AndroidViewModel, useCaseModel: AddProductUseCaseModel, onSuccess: (Order) -> Unit)
}
