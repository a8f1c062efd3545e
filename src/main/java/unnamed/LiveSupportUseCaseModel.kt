/*
 * Bundles the order-change observer and the two typification-dialog use cases into one value
 * holder, with data-class equality and copy.
 */
package unnamed

import com.valvavan.rennenia.usecases.ObserveOrderChangesUseCase
import com.valvavan.rennenia.viewModels.support.live.LastTypificationDialogUseCase
import com.valvavan.rennenia.viewModels.support.live.PreventBadTypificationDialogUseCase

data class LiveSupportUseCaseModel(
    val observeOrderChanges: ObserveOrderChangesUseCase,
    val lastTypificationDialog: LastTypificationDialogUseCase,
    val preventBadTypificationDialogUseCase: PreventBadTypificationDialogUseCase
)
