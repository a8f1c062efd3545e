/*
 * Relays the events of child view models into this model's own observable fields and turns status
 * events into UI actions. addChildViewModel forwards a child's loading, navigation, message and
 * fragment streams, and it keeps the child so onCleared can dispose it. Status events are relayed
 * only after subscribeChildOnStateEvents is called.
 */
package com.valvavan.rennenia.viewModels

import androidx.fragment.app.DialogFragment
import com.valvavan.base.models.AddFragmentModel
import com.valvavan.base.models.BaseStatus
import com.valvavan.base.models.FinishActivityModel
import com.valvavan.base.models.StartActivityModel
import com.valvavan.base.viewmodels.GeneralViewModel
import unnamed.BaseViewModel

abstract class AndroidViewModel : GeneralViewModel() {

    private val childViewModels = arrayListOf<BaseViewModel>()

    /**
     * The subscriptions go into the inherited subscriptions; calling this directly does not record
     * the child for disposal in onCleared.
     */
    fun subscribeChild(childViewModel: BaseViewModel) {
        // loading, startActivity and fragment are updated through postValue, while message and
        // addFragment assign value directly.
        subscriptions.addAll(
                childViewModel.observeLoading().subscribe { loading.postValue(it) },
                childViewModel.observeStartActivity().subscribe { startActivity.postValue(it) },
                childViewModel.observeMessage().subscribe { snackBarMessage.value = it },
                childViewModel.observeFragment().subscribe { fragment.postValue(it) },
                childViewModel.observeAddFragment().subscribe { addFragment.value = it })
    }

    protected fun subscribeChildOnStateEvents(childViewModel: BaseViewModel) {
        subscriptions.add(childViewModel.observeStatus().subscribe { handleStatus(it) })
    }

    override fun onCleared() {
        for (viewModel in childViewModels) {
            viewModel.disposeAll()
        }
        super.onCleared()
    }

    fun addChildViewModel(childViewModel: BaseViewModel) {
        childViewModels.add(childViewModel)
        subscribeChild(childViewModel)
    }

    /**
     * A failed call shows its error; subclasses add their own handling on top.
     */
    open fun handleError(throwable: Throwable) {
        showError(throwable)
    }

    protected open fun handleStatus(baseStatus: BaseStatus) {
        // Each state casts data to a fixed type, so a status with the wrong payload type throws
        // ClassCastException, and unknown states are ignored; for example, state "error" with data
        // "Timeout" shows that text.
        when (baseStatus.state) {
            "error" -> showErrorText(baseStatus.data as String)
            "updating" -> showLoading()
            "complete" -> hideLoading()
            "close_view" -> finishActivity.value = baseStatus.data as FinishActivityModel
            "show_dialog" -> fragment.value = baseStatus.data as DialogFragment
            "start_activity" -> startActivity.value = baseStatus.data as StartActivityModel
            else -> {
                // NOTHING
            }
        }
    }
}
