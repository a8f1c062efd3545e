/*
 * Holds a tutorial view tracker and an analytics events dependency, plus one MutableLiveData and
 * two PublishLiveData event streams, all private.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.valvavan.rennenia.lifecycle.PublishLiveData
import com.valvavan.rennenia.viewModels.AndroidViewModel

class TutorialViewModel(
    private val tutorialsManager: TutorialViewTracker,
    private val analyticsManager: TenderoAnalyticsEvents
) : AndroidViewModel() {
    private val events = MutableLiveData<Any>()
    private val genericEvents = PublishLiveData<Any>()
    private val completionEvents = PublishLiveData<Unit>()
}
