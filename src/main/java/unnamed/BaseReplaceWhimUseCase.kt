package unnamed

import com.valvavan.rennenia.viewModels.AndroidViewModel

/**
 * Replaces a whim of an order with a catalogue product; isFromWhim tells whether the flow started
 * from the whim itself.
 */
abstract class BaseReplaceWhimUseCase {
    abstract fun replaceWhim(viewModel: AndroidViewModel, isFromWhim: Boolean, replaceWhimUseCaseModel: ReplaceWhimUseCaseModel)
}
