package unnamed

import androidx.lifecycle.LiveData
import com.valvavan.rennenia.ui.genericModel.ReasonDetail
import com.valvavan.rennenia.viewModels.AndroidViewModel

/**
 * Holds the reason picked in the choose-reason sheet; selectedReason throws until one is clicked.
 */
class ReasonViewModel : AndroidViewModel() {

    private val selectedReasonState = ValueLiveData<ReasonDetail>()
    private val dismissState = ValueLiveData<Unit>()

    lateinit var selectedReason: ReasonDetail
        private set

    val selectedReasonChanges: LiveData<ReasonDetail>
        get() = selectedReasonState

    /** Nothing in the sheet's view model asks to close it yet; the sheet observes it for that. */
    val dismissEvents: LiveData<Unit>
        get() = dismissState

    fun onReasonClicked(reasonDetail: ReasonDetail) {
        selectedReason = reasonDetail
        selectedReasonState.value = reasonDetail
    }
}
