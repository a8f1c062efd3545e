/*
 * Loads the shopper's orders and the count of unread support messages, publishing each as LiveData
 * for a screen to observe. onResume and onPause run only once the model is added as an observer of
 * the screen's lifecycle. Each resume fetches the unread count again. Each pause cancels every
 * pending request, orders included, but keeps the container usable for later calls.
 */
package com.rennenia.supporthelpcenter.viewmodels

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.rennenia.supporthelpcenter.controllers.UnreadChatController
import io.reactivex.disposables.CompositeDisposable
import unnamed.Logger
import unnamed.HelpCenterOrder
import unnamed.OrdersApi
import unnamed.ValueLiveData
import unnamed.applySchedulers

/**
 * The help centre's home: the shopper's latest orders and the count of unread support messages.
 * Pausing its owner cancels running requests; resuming counts the unread messages again.
 */
internal class HelpCenterViewModel(
    private val controller: OrdersApi,
    private val unreadChatController: UnreadChatController
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * For a successful orders request the states come as LoadingState(true), OrdersState,
     * LoadingState(false); for a failed one ErrorState takes the place of OrdersState.
     */
    sealed class ViewState {
        class OrdersState(val orders: List<HelpCenterOrder>) : ViewState()
        class LoadingState(val show: Boolean) : ViewState()
        object ErrorState : ViewState()
    }

    sealed class UnreadEvent {
        class ShowUnReads(val unReads: Long) : UnreadEvent()
    }

    private val uiState = ValueLiveData<ViewState>()

    val state: LiveData<ViewState>
        get() = uiState

    private val unreadState = ValueLiveData<UnreadEvent>()

    val unreadEvents: LiveData<UnreadEvent>
        get() = unreadState

    private val disposables = CompositeDisposable()

    /**
     * Posts at most [limit] of the shopper's orders.
     */
    fun loadOrders(limit: Int) {
        // The subscription joins disposables so onPause or onCleared can cancel it; doFinally also
        // runs on cancel, so LoadingState(false) follows even a request cut short. take(limit)
        // keeps the first limit orders in the order returned, or all of them when fewer come back.
        disposables.add(
            controller
                .getOrderList()
                .applySchedulers()
                .doOnSubscribe { uiState.setValue(ViewState.LoadingState(true)) }
                .doFinally { uiState.setValue(ViewState.LoadingState(false)) }
                .subscribe(
                    { uiState.setValue(ViewState.OrdersState(it.take(limit))) },
                    {
                        // The message may be null; it is passed to Logger as is.
                        uiState.setValue(ViewState.ErrorState)
                        Logger.log("HELP_CENTER", it.message)
                    }
                )
        )
    }

    /**
     * Runs on each resume. A failure only logs and leaves the last posted count in place.
     */
    private fun loadUnReads() {
        disposables.add(
            unreadChatController
                .getUnreadMessages()
                .applySchedulers()
                .subscribe(
                    { unreadState.setValue(UnreadEvent.ShowUnReads(it)) },
                    { Logger.log("HELP_CENTER", it.message) }
                )
        )
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        loadUnReads()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // clear cancels running requests but leaves the container open, so later loadOrders calls
        // and the next resume can add new ones; after dispose, every later add would be cancelled
        // at once.
        disposables.clear()
    }

    override fun onCleared() {
        super.onCleared()
        // dispose, unlike clear, closes the container for good, which fits only once the model is
        // gone.
        disposables.dispose()
    }
}
