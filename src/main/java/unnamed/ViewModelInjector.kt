/*
 * Declares four inject methods, one per view model type, each receiving the instance to act on;
 * what gets injected is up to implementations.
 */
package unnamed

import com.valvavan.rennenia.ui.viewModels.home.ItemChatOrderViewModel
import com.valvavan.rennenia.viewModels.chat.ChatCounterViewModel
import com.valvavan.rennenia.viewModels.order.DetailOrderFooterViewModel
import com.valvavan.rennenia.viewModels.order.PickingViewModel

interface ViewModelInjector {
    fun injectPicking(viewModel: PickingViewModel)
    fun injectChatCounter(viewModel: ChatCounterViewModel)
    fun injectDetailOrderFooter(viewModel: DetailOrderFooterViewModel)
    fun injectItemChatOrder(viewModel: ItemChatOrderViewModel)
}
