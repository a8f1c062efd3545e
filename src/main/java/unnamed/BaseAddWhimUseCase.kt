package unnamed

import com.valvavan.base.viewmodels.GeneralViewModel

/**
 * Adds a whim (a product the shopper describes, not from the catalogue) to an order.
 */
abstract class BaseAddWhimUseCase {
    abstract fun addWhim(viewModel: GeneralViewModel, addWhimModelCase: AddWhimRequest, onSuccess: () -> Unit)
}
