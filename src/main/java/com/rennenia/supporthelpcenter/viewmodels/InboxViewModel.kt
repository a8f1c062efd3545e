/*
 * Pages through the shopper's support chats. loadChats requests the stored page, moves page to the
 * nextPage the response gives and posts the chats. A failure posts Error and leaves page and
 * hasNextPage unchanged, so the next call retries the same page.
 */
package com.rennenia.supporthelpcenter.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import unnamed.InboxChatResponse
import unnamed.Logger
import unnamed.PageSource
import unnamed.ValueLiveData
import unnamed.applySchedulers

/**
 * The shopper's support chats, a page at a time. Each ChatsLoaded state holds only the page just
 * loaded; once the last page is in, further calls load nothing.
 */
internal class InboxViewModel(private val repository: PageSource) : ViewModel() {

    sealed class InboxUiState {
        class ChatsLoaded(val chats: List<InboxChatResponse>) : InboxUiState()
        class Loading(val show: Boolean) : InboxUiState()
        object Error : InboxUiState()
    }

    private val uiState = ValueLiveData<InboxUiState>()

    val state: LiveData<InboxUiState>
        get() = uiState

    private val disposables = CompositeDisposable()

    /**
     * Chat pages start at 1, whereas the order pages start at 0.
     */
    private var page = 1

    /**
     * True before any response, so the first call always makes a request.
     */
    private var hasNextPage = true

    fun loadChats() {
        if (!hasNextPage) return
        disposables.add(
            repository
                .loadPage(page)
                .applySchedulers()
                .doOnSubscribe { uiState.setValue(InboxUiState.Loading(true)) }
                .doFinally { uiState.setValue(InboxUiState.Loading(false)) }
                .subscribe(
                    {
                        // A null hasNextPage ends paging just as false does.
                        hasNextPage = it.hasNextPage == true
                        // A missing nextPage keeps page unchanged; e.g. nextPage 4 makes the next
                        // call ask for page 4.
                        page = it.nextPage ?: page
                        // A null chat list is posted as an empty list, so observers always receive
                        // a list.
                        uiState.setValue(InboxUiState.ChatsLoaded(it.chats.orEmpty()))
                    },
                    {
                        uiState.setValue(InboxUiState.Error)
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
