/*
 * Loads one help-center content entry by id and publishes its progress and outcome through a
 * single LiveData. getFaq subscribes to getTree, sets Loading(true) on subscribe, then Loaded or
 * Error, and finally Loading(false). onCleared disposes any request still pending.
 */
package com.rennenia.supporthelpcenter.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import unnamed.ContentRepository
import unnamed.Logger
import unnamed.ValueLiveData
import unnamed.applySchedulers

internal class FaqContentViewModel(private val controller: ContentRepository) :
    ViewModel() {
    sealed class FaqContentState {
        class FaqContentLoading(val show: Boolean) : FaqContentState()
        object FaqContentError : FaqContentState()
        class FaqContentLoaded(
            val title: String,
            val contentTitle: String,
            val contentDescription: String
        ) : FaqContentState()
    }

    private val uiState = ValueLiveData<FaqContentState>()

    val state: LiveData<FaqContentState>
        get() = uiState

    private val disposables = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    fun getFaq(id: String?){
        // A null id short-circuits the whole chain, so nothing is subscribed and no state, not
        // even Loading, is emitted.
        id?.let { controller.getTree(it) }
            ?.applySchedulers()
            ?.doOnSubscribe { uiState.setValue(FaqContentState.FaqContentLoading(true)) }
            ?.doFinally { uiState.setValue(FaqContentState.FaqContentLoading(false)) }
            ?.subscribe(
                {
                    // Missing title, content or description become empty strings. doFinally then
                    // sets Loading(false) after this value, so that is the last value state holds.
                    uiState.setValue(FaqContentState.FaqContentLoaded(
                        it.title ?: "",
                        it.content?.title ?: "",
                        it.content?.description ?: ""
                    ))
                },
                {
                    uiState.setValue(FaqContentState.FaqContentError)
                    Logger.log("FAQ_CONTENT", it.message)
                }
            )?.let { disposables.add(it) }
    }
}
