/*
 * Runs a live-support options list for one order. The activity-scoped view model sends
 * HelpCenterState events, and each event either refills the list, marks a sent option, shows the
 * empty view, or navigates to a charges, ticket, general-request or screen-flow screen with a
 * Bundle of arguments. Subclasses must assign optionsAdapter before onCreateView and must supply
 * setOptions and onBackRequested. setOptions fills the adapter after it has been cleared, and
 * onBackRequested is called when unread messages exist but no open chat option is listed.
 */
package com.valvavan.rennenia.ui.fragments.support.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.genericModel.CustomHelpCenterModel
import com.valvavan.rennenia.ui.views.OptionHelpCenterView
import com.valvavan.rennenia.viewModels.support.live.LiveSupportViewModel
import com.rennenia.baseorders.models.OrderCharge
import com.valvavan.shopper.R
import unnamed.BaseFragment
import unnamed.FragmentLiveSupportOptionsBinding
import unnamed.HelpCenterCategoryAdapter
import unnamed.HelpCenterState
import unnamed.HelpCenterModel
import unnamed.KeyboardUtils
import unnamed.SpacingItemDecoration
import unnamed.navigateSafe

/**
 * Taps on option views built through createOptionView come back to this fragment through
 * onOptionSelected.
 */
abstract class BaseLiveSupportOptionsFragment :
    BaseFragment(),
    OptionHelpCenterView.OptionHelpCenterViewListener {

    lateinit var binding: FragmentLiveSupportOptionsBinding
    /**
     * Assigned only in onViewCreated, so nothing reached from onCreateView may read it.
     */
    lateinit var viewModel: LiveSupportViewModel
    /**
     * Read by setupView during onCreateView, so a subclass must assign it before then or the
     * lateinit access throws.
     */
    lateinit var optionsAdapter: HelpCenterCategoryAdapter

    /**
     * Lazy, so the controller is looked up on first navigation rather than at construction.
     */
    private val navController by lazy { NavHostFragment.findNavController(this) }

    private fun navigateToAction(@IdRes actionId: Int, bundle: Bundle?) {
        // Every action is passed this screen's own destination id along with the action id and
        // arguments.
        navController.navigateSafe(R.id.liveSupportOptionsFragment, actionId, bundle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_live_support_options, container, false)
        setupView()
        return binding.root
    }

    private fun setupView() {
        binding.run {
            optionsRecyclerView.adapter = optionsAdapter
            optionsRecyclerView.addItemDecoration(
                SpacingItemDecoration(
                    optionsRecyclerView.resources.getDimensionPixelSize(R.dimen.spacing_xmicro)
                )
            )
            // Going back finishes the whole activity instead of popping the navigation stack.
            textViewGoBack.setSingleClickListener { activity?.finish() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to the activity, so every fragment that asks the same activity for
        // LiveSupportViewModel gets this same instance.
        viewModel = ViewModelProvider(requireActivity(), ValvavanApplication.appComponent.viewModelFactory)[LiveSupportViewModel::class.java]
        binding.viewModel = viewModel
        binding.listener = this
        // The order's header follows the view model's order as it loads.
        binding.lifecycleOwner = viewLifecycleOwner
        // Clears the search text and hides the keyboard each time the view is created, before any
        // events are observed.
        clearSearchAndHideKeyboard()
        subscribeViewModel()
    }

    abstract fun setOptions(list: List<HelpCenterModel>)

    private fun clearSearchAndHideKeyboard() {
        viewModel.customTypificationField.set("")
        KeyboardUtils.hideKeyboard(binding.root)
    }

    private fun subscribeViewModel() {
        viewModel.viewEvents.observeSingleEvent(viewLifecycleOwner) { handleHelpCenterEvents(it) }
    }

    abstract fun onBackRequested()
    private fun handleHelpCenterEvents(event: HelpCenterState?) {
        // Null events are ignored, and so is any state not listed below.
        event?.let {
            when (event) {
                is HelpCenterState.OptionsUpdate -> showFilteredCategories(event.options)
                is HelpCenterState.TypificationSelected -> navigateToGeneralRequest(event.typificationName)
                is HelpCenterState.EarningsSummary -> navigateToCharges(event.totalEarnings, event.orderCharges)
                is HelpCenterState.ShowCustomForm -> navigateToTicket(event.optionData)
                is HelpCenterState.Dismiss -> onDataUpdated()
                is HelpCenterState.OptionsList -> showCategories(event.options)
                is HelpCenterState.Retry -> showEmptyView()
                is HelpCenterState.ScreenNavigation -> navigateToScreenFlow(event.typificationName, event.screenId)
                is HelpCenterState.OptionSelected -> insertOptionAndScroll(event.option)
                is HelpCenterState.DefaultOptionSelected -> addOptionAndScroll(event.option, event.isDefaultOption)
                else -> Unit
            }
        }
    }

    private fun showFilteredCategories(options: List<HelpCenterModel>) {
        // Drops the sent category and shows the list in category mode; for example, four options
        // with one sent leave three.
        val filtered = options.filterNot { it.categoryName == R.string.help_center_category_sent }
        updateList(filtered.toList(), true)
    }

    private fun showCategories(options: List<HelpCenterModel>) {
        updateList(options.toList(), false)
    }

    /**
     * The adapter's mode is set and the adapter cleared before setOptions refills it, and the
     * empty-state check runs after that, so hasPendingOptions sees the new contents.
     */
    private fun updateList(options: List<HelpCenterModel>, category: Boolean) {
        binding.run {
            emptyView.visibility = View.GONE
            optionsRecyclerView.visibility = View.VISIBLE
            optionsAdapter.isCategory = category
            optionsAdapter.clearAll()
            setOptions(options)
        }
        refreshEmptyState(options, category)
    }

    private fun showEmptyView() {
        binding.emptyView.visibility = View.VISIBLE
        binding.optionsRecyclerView.visibility = View.GONE
    }

    // Leaves the screen when there is nothing left to show and no open chat option is listed
    private fun refreshEmptyState(options: List<HelpCenterModel>, category: Boolean) {
        when {
            // For example, an empty option list with unread messages and no open chat in the
            // adapter triggers onBackRequested, while the same list with no unread messages stays
            // on screen.
            !category && options.isEmpty() && hasPendingOptions() -> onBackRequested()
            // In category mode, the pending check runs only when no RT_OPEN_CHAT option is listed.
            category && options.none { it.type == "RT_OPEN_CHAT" } -> {
                if (hasPendingOptions()) onBackRequested()
            }
        }
    }

    private fun navigateToCharges(totalEarnings: Double, orderCharges: List<OrderCharge>) {
        val bundle = Bundle().apply {
            putDouble("TOTAL_EARNINGS", totalEarnings)
            // The charges travel as a parcelable array, so OrderCharge has to be Parcelable.
            putParcelableArray("ORDER_CHARGES", orderCharges.toTypedArray())
        }
        navigateToAction(R.id.action_liveSupportOptionsFragment_to_liveSupportChargesFragment, bundle)
    }

    private fun navigateToTicket(optionData: CustomHelpCenterModel) {
        val bundle = Bundle().apply {
            putParcelable("ticket_data", optionData)
        }
        // Only RT_CUSTOMER_NOT_RESPOND goes to the not-answer screen; any other notification type
        // goes to the not-come-out screen and is stored as RT_CUSTOMER_NOT_COME_OUT.
        if (optionData.notificationType == "RT_CUSTOMER_NOT_RESPOND") {
            viewModel.notificationType = "RT_CUSTOMER_NOT_RESPOND"
            navigateToAction(R.id.action_liveSupportOptionsFragment_to_customerNotAnswerFragment, bundle)
        } else {
            viewModel.notificationType = "RT_CUSTOMER_NOT_COME_OUT"
            navigateToAction(R.id.action_liveSupportOptionsFragment_to_customerNotComeOutFragment, bundle)
        }
    }

    private fun navigateToGeneralRequest(typification: String) {
        // sendingState is set to false before the general request screen opens.
        viewModel.sendingState.value = false
        val bundle = Bundle().apply {
            putString("TYPIFICATION_NAME", typification)
        }
        navigateToAction(R.id.action_liveSupportOptionsFragment_to_liveSupportGeneralRequest, bundle)
    }

    private fun navigateToScreenFlow(typification: String, screenId: String) {
        val bundle = Bundle().apply {
            putString("TYPIFICATION_NAME", typification)
            putString("SCREEN_ID", screenId)
        }
        navigateToAction(R.id.action_liveSupportOptionsFragment_to_liveSupportScreenFlowFragment, bundle)
    }

    private fun insertOptionAndScroll(option: HelpCenterModel) {
        // After the adapter changes, the list jumps to the first position so the top of the list
        // is in view.
        optionsAdapter.addSentCategory(option)
        binding.optionsRecyclerView.scrollToPosition(0)
    }

    private fun addOptionAndScroll(option: HelpCenterModel, default: Boolean) {
        optionsAdapter.setCategorySent(option, default)
        binding.optionsRecyclerView.scrollToPosition(0)
    }

    private fun hasPendingOptions(): Boolean {
        // True only when the view model reports unread messages and the adapter holds no open chat
        // option.
        return viewModel.hasUnreadMessages && !optionsAdapter.hasOpenChat()
    }

    fun createOptionView(parent: ViewGroup): OptionHelpCenterView {
        // The fragment is set as the listener, so a tap on this view reaches onOptionSelected.
        return OptionHelpCenterView(parent.context).apply { optionHelpCenterViewListener = this@BaseLiveSupportOptionsFragment }
    }

    fun prepareOption(option: HelpCenterModel) {
        // Only the chat history option takes the view model's unread count; options of other types
        // are left unchanged.
        if (option.type == "RT_CHAT_HISTORY") {
            option.unreadCount = viewModel.unreadCount
        }
    }

    private fun onDataUpdated() {
        // The back request comes first, and the unread count is still refreshed afterwards.
        if (hasPendingOptions()) {
            onBackRequested()
        }
        updateSelectedItemData()
    }

    // Refreshes the unread count shown on the chat history option
    fun updateSelectedItemData() {
        // Only the first chat history item is updated; if none is listed, nothing happens.
        val item = optionsAdapter.items.firstOrNull { viewModel.isChatHistory(it) }
        item?.let {
            (item.data as HelpCenterModel).unreadCount = viewModel.unreadCount
            optionsAdapter.notifyDataSetChanged()
        }
    }

    override fun onOptionSelected(helpCenterModel: HelpCenterModel) {
        // Selection is handed to the view model; this fragment reacts only through the events
        // observed in subscribeViewModel.
        viewModel.preventBadTypification(helpCenterModel)
    }
}
