/*
 * Pages through the shopper's recent orders, keeping the next page number between calls. Each
 * loadNextPage requests the stored page, then posts that page's orders followed by a PageLoaded
 * with the total and the next page, so an observer can append rows and decide whether to ask
 * again. The page advances only on success, so after an Error the same page is requested again.
 */
package com.rennenia.supporthelpcenter.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import unnamed.HelpCenterOrder
import unnamed.Logger
import unnamed.OrdersApi
import unnamed.ValueLiveData
import unnamed.applySchedulers

/**
 * The shopper's recent orders, a page at a time. Each Orders state holds only the page just loaded.
 */
internal class HelpOtherOrdersViewModel(private val controller: OrdersApi) : ViewModel() {

    /**
     * A successful request posts Loading(true), Orders, PageLoaded, Loading(false); a failed one
     * posts Loading(true), Error, Loading(false).
     */
    sealed class HelpOtherOrdersUiState {
        class Orders(val orders: List<HelpCenterOrder>) : HelpOtherOrdersUiState()
        class Loading(val show: Boolean) : HelpOtherOrdersUiState()
        object Error : HelpOtherOrdersUiState()
        class PageLoaded(val totalRecentOrders: Int, val nextPage: Int) : HelpOtherOrdersUiState()
    }

    private val uiState = ValueLiveData<HelpOtherOrdersUiState>()

    val state: LiveData<HelpOtherOrdersUiState>
        get() = uiState

    private val disposables = CompositeDisposable()

    /**
     * Starts at 0, so the first request asks for page 0; afterwards it holds the nextPage the API
     * last returned.
     */
    private var page = 0

    fun loadNextPage() {
        disposables.add(
            controller
                .getOrders(page)
                .applySchedulers()
                .doOnSubscribe { uiState.setValue(HelpOtherOrdersUiState.Loading(true)) }
                .doFinally { uiState.setValue(HelpOtherOrdersUiState.Loading(false)) }
                .subscribe(
                    {
                        page = it.nextPage
                        // The orders are copied into a new ArrayList, so the posted list does not
                        // share storage with the response.
                        uiState.setValue(HelpOtherOrdersUiState.Orders(ArrayList(it.recentOrders)))
                        // Posted after Orders, so the page's rows arrive before its totals; e.g. a
                        // response with nextPage 3 leaves page at 3 for the next call.
                        uiState.setValue(HelpOtherOrdersUiState.PageLoaded(it.totalRecentOrders, it.nextPage))
                    },
                    {
                        uiState.setValue(HelpOtherOrdersUiState.Error)
                        Logger.log("HELP_CENTER", it.message)
                    }
                )
        )
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
