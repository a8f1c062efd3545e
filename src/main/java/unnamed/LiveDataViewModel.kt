/*
 * A ViewModel that holds SavedStateHandle entries keyed by string.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

@PublishedApi
internal class LiveDataViewModel : ViewModel() {

    val liveDataByKey = mutableMapOf<String, SavedStateHandle>()
}
