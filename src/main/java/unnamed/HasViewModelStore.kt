package unnamed

import androidx.lifecycle.ViewModelStore

/**
 * Implemented by objects that own a [ViewModelStore].
 */
interface HasViewModelStore {

    /**
     * Returns owned [ViewModelStore]
     *
     * @return a `ViewModelStore`
     */
    val viewModelStore: ViewModelStore
}
