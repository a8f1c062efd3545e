package com.valvavan.rennenia.viewModels.support.live

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import com.valvavan.rennenia.lifecycle.ConsumerLiveData
import com.valvavan.rennenia.viewModels.AndroidViewModel
import com.valvavan.shopper.R
import unnamed.ResourceProvider

/**
 * The "I need another charge" form: the user picks the kind of charge and may add a comment; the
 * request text built from both is handed to the live-support screen to send.
 */
class RequestChargeViewModel(
    private val resourceProvider: ResourceProvider
) : AndroidViewModel() {

    /** The title of the chosen charge (a string resource), 0 while none is chosen. */
    private var selectedChargeRes = 0
    val comment = ObservableField("")

    private val resultLiveData = ConsumerLiveData<String>()

    /** The request text to send, delivered once per request (not again when the screen is recreated). */
    val result: LiveData<String>
        get() = resultLiveData

    fun selectCharge(chargeTitleRes: Int) {
        selectedChargeRes = chargeTitleRes
    }

    /**
     * Without a chosen charge nothing is sent and the empty-fields message is shown. The comment,
     * when there is one, follows the charge title on its own line.
     */
    fun requestCharge() {
        if (selectedChargeRes == 0) {
            showErrorMessage(R.string.error_empty_fields)
            return
        }
        val title = resourceProvider.getString(selectedChargeRes)
        val text = comment.get()?.trim().orEmpty()
        resultLiveData.value = if (text.isEmpty()) title else "$title\n$text"
    }

    fun clearSelections() {
        selectedChargeRes = 0
        comment.set("")
    }
}
