/*
 * Lists the user's current help-center orders and opens a support chat for one of them. onCreate
 * sets up the toolbar and FAQ button, observes the view model's state, then asks it to load
 * orders. A loading state toggles the spinner, an order list rebuilds the item views, an error
 * shows a message, and a chat state starts the chat screen. Tapping an order stores it in
 * selectedOrder before the chat request, so openChat can later add that order's store details.
 */
package com.rennenia.supporthelpcenter.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import com.valvavan.base.ui.ValvavanBaseActivity
import com.rennenia.supporthelpcenter.viewmodels.HelpCenterLiveViewModel
import javax.inject.Inject
import unnamed.ActivityHelpCenterLiveBinding
import unnamed.AppPreferences
import unnamed.Dimens
import unnamed.HelpCenterHelper
import unnamed.ImageLoadHelper
import unnamed.ItemHelpCenterLiveOrderBinding
import unnamed.HelpCenterOrder
import unnamed.Plurals
import unnamed.PreferenceKeys
import unnamed.UserInfo
import unnamed.Strings
import unnamed.Styles
import unnamed.ViewModelFactory
import unnamed.toIntOrZero

class HelpCenterLiveActivity : ValvavanBaseActivity() {
    @Inject
    lateinit var prefsManager: AppPreferences

    @Inject
    lateinit var profileManager: UserInfo

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val binding by lazy { ActivityHelpCenterLiveBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<HelpCenterLiveViewModel> { viewModelFactory }

    // Order whose item was tapped last; its store data is passed on to the chat.
    private var selectedOrder: HelpCenterOrder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so it happens ahead of the base activity's own setup.
        HelpCenterHelper.startHelpCenter(this@HelpCenterLiveActivity, this@HelpCenterLiveActivity)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupActionBar(binding.helpcenterLiveToolbar, true)
        binding.helpcenterLiveToolbar.setNavigationOnClickListener { onBackPressed() }
        binding.helpcenterLiveFaqButton.setOnClickListener { startActivity(FaqActivity.createIntent(this, true)) }

        // Each state subtype maps to exactly one UI action; a LiveChat state normally follows an
        // item tap, which has already set selectedOrder.
        viewModel.state.observe(this) { state ->
            when (state) {
                is HelpCenterLiveViewModel.LiveState.LiveLoading -> {
                    binding.helpcenterLiveLoader.visibility = if (state.show) View.VISIBLE else View.GONE
                }

                is HelpCenterLiveViewModel.LiveState.LiveOrders -> {
                    renderOrders(state.orders)
                }

                is HelpCenterLiveViewModel.LiveState.LiveChat -> {
                    openChat(state.orderId)
                }

                is HelpCenterLiveViewModel.LiveState.LiveError -> {
                    showLoadError()
                }
            }
        }

        viewModel.loadOrders()
    }

    private fun showLoadError() {
        showError(binding.root, getString(Strings.helpcenterLiveError))
    }

    private fun renderOrders(orders: List<HelpCenterOrder>) {
        // Clearing first makes a repeated LiveOrders emission replace the list instead of
        // appending to it.
        binding.helpcenterLiveOrders.removeAllViews()

        // Headers depend on position: for three orders the layout is current-order header, order
        // 0, other-orders header, order 1, order 2. An empty list adds nothing, not even a header.
        orders.forEachIndexed { index, order ->
            if (index == 0) {
                binding.helpcenterLiveOrders.addView(createSectionHeader(getString(Strings.helpcenterHelpWithCurrentOrder)))
            }
            if (index == 1) {
                binding.helpcenterLiveOrders.addView(createSectionHeader(getString(Strings.helpcenterHelpWithOtherCurrentOrder)))
            }
            binding.helpcenterLiveOrders.addView(createOrderView(order))
        }
    }

    private fun createSectionHeader(text: String): TextView {
        return TextView(this).apply {
            this.text = text
            setTextAppearance(Styles.helpcenterSectionTitle)
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(0, resources.getDimensionPixelSize(Dimens.sectionTitleMarginTop), 0, resources.getDimensionPixelSize(Dimens.sectionTitleMarginBottom))
            }
        }
    }

    private fun createOrderView(order: HelpCenterOrder): View {
        // Read again for every item and passed to the image loader with the order's image URL.
        val imageBaseUrl = prefsManager.getString(PreferenceKeys.imageBaseUrl)
        val itemBinding = ItemHelpCenterLiveOrderBinding.inflate(layoutInflater)
        itemBinding.orderId.text = order.id
        itemBinding.storeName.text = order.title
        itemBinding.orderSubtitle.text = order.subtitle
        // The count is passed twice, once to pick the plural form and once as the format argument,
        // so 3 selects the plural text and fills in 3.
        itemBinding.productsCount.text = resources.getQuantityString(
            Plurals.helpcenterProductsCount,
            order.productsCount.toIntOrZero(),
            order.productsCount.toIntOrZero()
        )

        ImageLoadHelper.loadImage(this, order.imageUrl, itemBinding.storeLogo, true, imageBaseUrl)

        itemBinding.root.setOnClickListener {
            // Set before the request so that openChat, run later from the observed state, reads
            // this order's title and logo.
            selectedOrder = order
            viewModel.startOrResumeChat(order.id, getChatType())
        }

        return itemBinding.root
    }

    private fun openChat(orderId: String) {
        // Implicit intent resolved by the action string, carrying its data as string extras.
        val intent = Intent("ChatActivity")
        val bundle = Bundle().apply {
            putString("chat_type", getChatType())
            putString("order_id", orderId)
            // Only personal shoppers get store title and logo; if no order was tapped, both extras
            // are null.
            if (profileManager.isPersonalShopper()) {
                putString("store_title", selectedOrder?.title)
                putString("store_logo", selectedOrder?.imageUrl)
            }
        }
        intent.putExtras(bundle)
        startActivity(intent)
    }

    private fun getChatType(): String {
        // Used both for the chat request and for the intent, so both always carry the same type
        // for a given profile.
        return if (profileManager.isPersonalShopper()) {
            "support_personalshopper"
        } else {
            "support_storekeeper"
        }
    }

    companion object
}
