/*
 * Loads a categorized FAQ list for a tree key and publishes loading, result and error states
 * through one LiveData. getFaqs wraps getCategorizedTree with Loading(true) on subscribe and
 * Loading(false) when it ends. onCleared disposes pending requests.
 */
package com.rennenia.supporthelpcenter.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import unnamed.ContentRepository
import unnamed.FaqItem
import unnamed.Logger
import unnamed.ValueLiveData
import unnamed.applySchedulers

internal class FaqViewModel(private val controller: ContentRepository) :
    ViewModel() {

    sealed class FaqState {
        class FaqLoading(val show: Boolean) : FaqState()
        object FaqError : FaqState()
        class FaqLoaded(val title: String, val items: List<FaqItem>) : FaqState()
    }

    private val uiState = ValueLiveData<FaqState>()

    val state: LiveData<FaqState>
        get() = uiState

    private val disposables = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    /**
     * Each call adds a new subscription without cancelling earlier ones, and title may be null and
     * is passed to the repository unchanged.
     */
    fun getFaqs(treeKey: String, title: String?){
        // On success a null title becomes an empty string and null items an empty list. On error
        // the message is logged before FaqError is set.
        disposables.add(controller.getCategorizedTree(treeKey, title)
            .applySchedulers()
            .doOnSubscribe { uiState.setValue(FaqState.FaqLoading(true)) }
            .doFinally { uiState.setValue(FaqState.FaqLoading(false)) }
            .subscribe(
                { uiState.setValue(FaqState.FaqLoaded(it.title ?: "", it.items ?: emptyList())) },
                {
                    Logger.log("FAQ", it.message)
                    uiState.setValue(FaqState.FaqError)
                }
            ))
    }
}
