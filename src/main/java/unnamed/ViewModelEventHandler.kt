/*
 * Abstract base receiving a view model plus an event's source, id and payload.
 */
package unnamed

import com.valvavan.rennenia.viewModels.AndroidViewModel

abstract class ViewModelEventHandler {

    abstract fun handleEvent(viewModel: AndroidViewModel, source: String, eventId: String, payload: String)

}
