/*
 * Shows the help center inbox as a paginated chat list, with an empty-state message when there are
 * no chats. onCreate sets up the list, subscribes handleStates to the ViewModel's state, requests
 * the first chats and attaches a scroll listener that stays attached for the activity's lifetime.
 * The listener reports a load as in progress through the loading flag, which Loading states write.
 * HelpOtherOrdersActivity opens this screen through createIntent.
 */
package com.rennenia.supporthelpcenter.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvavan.base.ui.ValvavanBaseActivity
import com.rennenia.supporthelpcenter.R
import com.rennenia.supporthelpcenter.viewmodels.InboxViewModel
import com.rennenia.supporthelpcenter.viewmodels.InboxViewModel.InboxUiState
import javax.inject.Inject
import unnamed.ActivityInboxBinding
import unnamed.HelpCenterHelper
import unnamed.HelpCenterOrderAdapter
import unnamed.PaginationScrollListener
import unnamed.ViewModelFactory

internal class InboxActivity : ValvavanBaseActivity() {

    /**
     * Must be injected before viewModel is first read in onCreate.
     */
    @Inject lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: InboxViewModel by viewModels { viewModelFactory }
    private val chatsAdapter = HelpCenterOrderAdapter()
    private lateinit var chatsLayoutManager: RecyclerView.LayoutManager
    private lateinit var paginationScrollListener: PaginationScrollListener
    private var loading: Boolean = false
    private val binding by lazy { ActivityInboxBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        HelpCenterHelper.startHelpCenter(this, this)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setupActionBar(binding.toolbar, true)
        binding.toolbar.setNavigationOnClickListener(::onBackClicked)
        setupChatList()
        binding.helpcenterInbox.adapter = chatsAdapter

        viewModel.state.observe(this, ::handleStates)
        viewModel.loadChats()
        // Registered after setupChatList because the listener needs chatsLayoutManager; unlike the
        // orders screen, this listener is never removed.
        registerPagination()
    }

    private fun handleStates(state: InboxUiState) {
        when (state) {
            is InboxUiState.ChatsLoaded -> {
                // An empty result hides the list and shows both text views, and a non-empty one
                // does the reverse; either way the adapter then receives a mutable copy of the
                // chats.
                binding.helpcenterInbox.visibility = if (state.chats.isEmpty()) View.GONE else View.VISIBLE
                binding.textView.visibility = if (state.chats.isEmpty()) View.VISIBLE else View.GONE
                binding.textView2.visibility = if (state.chats.isEmpty()) View.VISIBLE else View.GONE
                chatsAdapter.submitItems(state.chats.toMutableList())
            }
            is InboxUiState.Loading -> {
                // isLoading in the pagination listener returns this value.
                loading = state.show
                binding.helpcenterInboxLoader.visibility = if (state.show) View.VISIBLE else View.GONE
            }
            is InboxUiState.Error -> showError(binding.root, getString(R.string.generic_error))
        }
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    private fun setupChatList() {
        binding.helpcenterInbox.apply {
            chatsLayoutManager = LinearLayoutManager(this@InboxActivity)
            layoutManager = chatsLayoutManager
            adapter = chatsAdapter
        }
    }

    private fun registerPagination() {
        val listener = InboxPaginationListener(chatsLayoutManager)
        binding.helpcenterInbox.addOnScrollListener(listener)
        paginationScrollListener = listener
    }

    inner class InboxPaginationListener(
        layoutManager: RecyclerView.LayoutManager
    ) : PaginationScrollListener(layoutManager as LinearLayoutManager) {

        override fun isLoading(): Boolean {
            return loading
        }

        override fun loadMore() {
            // The only condition checked is that the list cannot scroll further down; there is no
            // page count as in the orders screen.
            if (!binding.helpcenterInbox.canScrollVertically(1)) {
                viewModel.loadChats()
            }
        }
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, InboxActivity::class.java)
    }
}
