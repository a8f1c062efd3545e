/*
 * Works out an update state and posts it to state. loadVersion picks one of two StreamProvider
 * streams depending on whether the user is a personal shopper. Each path maps the emitted version,
 * or a failure, to an UpdateState. Results go out with postValue, no loading state is emitted, and
 * onCleared disposes any request still running.
 */
package com.rennenia.supporthelpcenter.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import unnamed.Logger
import unnamed.UserInfo
import unnamed.StreamProvider
import unnamed.ValueLiveData
import unnamed.applySchedulers

internal class HelpCenterHandlerViewModel(
    private val controller: StreamProvider,
    private val profileManager: UserInfo
) : ViewModel() {
    private val uiState = ValueLiveData<UpdateState>()

    val state: LiveData<UpdateState>
        get() = uiState

    private val disposables = CompositeDisposable()

    private fun loadShopperLiveVersion() {
        disposables.add(controller.stream()
            .applySchedulers()
            .subscribe(
                {
                    uiState.postValue(UpdateState.UpdateAvailable(it.version))
                },
                {
                    Logger.log("FAQ", it.message)
                    // A failed shopper request still reports UpdateAvailable with version 1,
                    // rather than an error or UpToDate.
                    uiState.postValue(UpdateState.UpdateAvailable(1))
                }
            ))
    }

    private fun loadStorekeeperVersion(available: Boolean) {
        disposables.add(controller.streamFor(available)
            .applySchedulers()
            .subscribe(
                {
                    // The same available flag picks both the stream and the result type. With
                    // available = false and an emitted version 7, this posts UpdateRequired(7). A
                    // failure posts UpToDate.
                    uiState.postValue(
                        if (available) {
                            UpdateState.UpdateAvailable(it.version)
                        } else {
                            UpdateState.UpdateRequired(it.version)
                        }
                    )
                },
                {
                    Logger.log("FAQ", it.message)
                    uiState.postValue(UpdateState.UpToDate)
                }
            ))
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    fun loadVersion(available: Boolean) {
        if (profileManager.isPersonalShopper()) {
            loadShopperLiveVersion()
        } else {
            loadStorekeeperVersion(available)
        }
    }
}
