package unnamed

import com.valvavan.rennenia.viewModels.AndroidViewModel

/**
 * Adds a whim (a product the shopper describes, not from the catalogue) to an order.
 */
abstract class BaseAddWhimUseCase {
    abstract fun addWhim(viewModel: AndroidViewModel, addWhimModelCase: AddWhimModel2, onSuccess: () -> Unit)
}
