/*
 * Drives the live help-center screen: it loads active orders and opens a chat for an order,
 * reporting each step through one LiveState. startOrResumeChat creates a chat session only when
 * the enabled check says no or fails. All requests share one CompositeDisposable, which onPause
 * clears and onCleared disposes. onPause only runs once a lifecycle owner registers this object as
 * an observer.
 */
package com.rennenia.supporthelpcenter.viewmodels

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import unnamed.Logger
import unnamed.HelpCenterOrder
import unnamed.OrdersApi
import unnamed.ValueLiveData
import unnamed.applyCompletableSchedulers
import unnamed.applySchedulers

internal class HelpCenterLiveViewModel(private val controller: OrdersApi) :
    ViewModel(), DefaultLifecycleObserver {

    sealed class LiveState {
        class LiveLoading(val show: Boolean) : LiveState()
        class LiveOrders(val orders: List<HelpCenterOrder>) : LiveState()
        object LiveError: LiveState()
        class LiveChat(val orderId: String): LiveState()
    }

    private val uiState = ValueLiveData<LiveState>()

    val state: LiveData<LiveState>
        get() = uiState

    private val disposables = CompositeDisposable()

    /**
     * The nested subscription joins the same composite, so clearing on pause cancels it too. A
     * created session and a resumed one both end in LiveChat with the same orderId.
     */
    private fun createChat(orderId: String, chatType: String){
        disposables.add(
            controller
                .getChatSession(orderId, chatType)
                .applyCompletableSchedulers()
                .subscribe(
                    { uiState.setValue(LiveState.LiveChat(orderId)) },
                    {
                        uiState.setValue(LiveState.LiveError)
                        Logger.log("HELP_CENTER", it.message)
                    }
                )
        )
    }

    fun startOrResumeChat(orderId: String, chatType: String){
        disposables.add(
            controller
                .isChatEnabled(orderId, chatType)
                .applySchedulers()
                .subscribe(
                    {
                        if (it){
                            uiState.setValue(LiveState.LiveChat(orderId))
                        } else {
                            createChat(orderId, chatType)
                        }
                    },
                    {
                        // A failed enabled check is neither logged nor shown. It falls through to
                        // creating a session, whose own error then sets LiveError.
                        createChat(orderId, chatType)
                    }
                )
        )
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    /**
     * Calling clear rather than dispose keeps the composite usable, so requests started after
     * resuming still run. A disposed composite would cancel every later add at once.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // Drop running requests while the screen is paused
        disposables.clear()
    }

    /**
     * If a pause clears this request mid-flight, doFinally still sets Loading(false), but neither
     * LiveOrders nor LiveError follows. Only activeOrders from the response is published.
     */
    fun loadOrders(){
        disposables.add(
            controller
                .getOrders()
                .applySchedulers()
                .doOnSubscribe { uiState.setValue(LiveState.LiveLoading(true)) }
                .doFinally { uiState.setValue(LiveState.LiveLoading(false)) }
                .subscribe(
                    { uiState.setValue(LiveState.LiveOrders(it.activeOrders)) },
                    {
                        uiState.setValue(LiveState.LiveError)
                        Logger.log("HELP_CENTER", it.message)
                    }
                )
        )
    }
}
