/*
 * Shows the help centre home screen: three fixed option rows that open other help screens or a
 * support chat, plus a list of recent orders loaded through HelpCenterViewModel. During onCreate
 * the binding is inflated and the options are wired up before the view model is bound. Binding the
 * view model asks for only as many orders as the remaining screen height allows, capped at five.
 * Later ViewState updates rebuild the order list, toggle the loader or show an error. Unread
 * events update a small badge.
 */
package com.rennenia.supporthelpcenter.ui

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.base.ui.ValvavanBaseActivity
import com.rennenia.supportchat.ui.chat.SupportChatActivity
import com.rennenia.supporthelpcenter.databinding.OrderItemBinding
import com.rennenia.supporthelpcenter.viewmodels.HelpCenterViewModel
import com.rennenia.supporthelpcenter.viewmodels.HelpCenterViewModel.UnreadEvent
import com.rennenia.supporthelpcenter.viewmodels.HelpCenterViewModel.ViewState
import javax.inject.Inject
import unnamed.DimenRes
import unnamed.HelpCenterHelper
import unnamed.HelpStrings
import unnamed.ImagePlaceholders
import unnamed.NumberConversions
import unnamed.HelpCenterOrder
import unnamed.ActivityHelpCenterBinding
import unnamed.ViewHeights
import unnamed.ViewModelFactory

class HelpCenterActivity : ValvavanBaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created lazily through the injected factory, so viewModelFactory must be set before the
     * first read in bindViewModel.
     */
    private val viewModel: HelpCenterViewModel by viewModels { viewModelFactory }

    /**
     * Inflated on first access; setContentView in onCreate is that first access, and every later
     * binding read reuses the same instance.
     */
    private val binding: ActivityHelpCenterBinding by lazy {
        ActivityHelpCenterBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        HelpCenterHelper.startHelpCenter(this, this)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupActionBar(binding.helpcenterToolbar, true)
        binding.helpcenterToolbar.setNavigationOnClickListener { onBackPressed() }
        setupOptions()
        bindViewModel()
    }

    private fun setupOptions() {
        // Two rows hide their description and show only a title, while the non-order row keeps a
        // description.
        with(binding) {
            tertiaryPresentationLayout.apply {
                title.text = getString(HelpStrings.tertiaryTitle)
                helpcenterOptionItemDescription.isVisible = false
            }
            helpcenterHelpNoRelatedToOrders.apply {
                title.text = getString(HelpStrings.secondaryTitle)
                helpcenterOptionItemDescription.text = getString(HelpStrings.secondaryDescription)
            }
            presentationLayout.apply {
                title.text = getString(HelpStrings.presentationTitle)
                helpcenterOptionItemDescription.isVisible = false
            }
            tertiaryPresentationLayout.root.setOnClickListener {
                val intent = Intent(this@HelpCenterActivity, HelpOtherOrdersActivity::class.java)
                startActivity(intent)
            }
            // Opens a support chat not tied to any order; createOrderCard uses the same chatType
            // but a different source tag.
            helpcenterHelpNoRelatedToOrders.root.setSingleClickListener {
                val intent = SupportChatActivity.createIntent(
                    context = this@HelpCenterActivity,
                    source = "hc_rt_no_related_to_order",
                    chatType = "support_non_live_chats/support_storekeeper"
                )
                startActivity(intent)
            }
            productImage.setOnClickListener {
                startActivity(InboxActivity.createIntent(this@HelpCenterActivity))
            }
            presentationLayout.root.setOnClickListener {
                // The boolean argument is false here; its meaning is defined by
                // FaqActivity.createIntent.
                val intent = FaqActivity.createIntent(this@HelpCenterActivity, false)
                startActivity(intent)
            }
        }
    }

    private fun bindViewModel() {
        // Number of order cards that fit below the fixed part of the screen
        val availableSpace = (getScreenHeight() - measureFixedHeight()) / getItemSpacing()
        viewModel.apply {
            // Registers the view model itself as a lifecycle observer, so it receives this
            // activity's lifecycle callbacks.
            lifecycle.addObserver(this)
            // Example: a 2000 px screen, 800 px of fixed height and 100 px spacing give 12, which
            // minOf caps at 5.
            loadOrders(limit = minOf(availableSpace, 5))
            state.observe(this@HelpCenterActivity) { state ->
                when (state) {
                    is ViewState.OrdersState -> renderOrders(state.orders)
                    is ViewState.LoadingState -> binding.helpcenterLoader.isVisible = state.show
                    is ViewState.ErrorState -> showErrorState()
                }
            }
            // The safe cast drops every event that is not ShowUnReads.
            unreadEvents.observe(this@HelpCenterActivity) { event ->
                (event as? UnreadEvent.ShowUnReads)
                    ?.let { showUnReads(unReads = it.unReads) }
            }
        }
    }

    private fun getScreenHeight(): Int {
        // Uses the system display metrics, so this is the full display height rather than this
        // window's height.
        return Resources.getSystem().displayMetrics.heightPixels
    }

    private fun getItemSpacing(): Int {
        return resources.getDimensionPixelSize(DimenRes.itemSpacing)
    }

    private fun measureFixedHeight(): Int {
        // Sums the heights of the toolbar, title, info image and option container, then adds one
        // item spacing rounded to whole pixels.
        return ViewHeights.heightOf(binding.helpcenterToolbar) +
            ViewHeights.heightOf(binding.helpcenterMainTitle) +
            ViewHeights.heightOf(binding.helpcenterImageviewInfo) +
            ViewHeights.heightOf(binding.helpcenterOptionHelpItemContainer) +
            NumberConversions.roundToInt(resources.getDimension(DimenRes.itemSpacing))
    }

    private fun renderOrders(orders: List<HelpCenterOrder>) {
        with(binding) {
            // Clears earlier cards so that each OrdersState replaces the list instead of appending
            // to it.
            rightContainer.removeAllViews()
            orders.forEachIndexed { index, order ->
                rightContainer.addView(createOrderCard(order))
                // Dividers go only between cards: three orders give card, divider, card, divider,
                // card.
                if (index != orders.size - 1) {
                    rightContainer.addView(createDividerView())
                }
            }
        }
    }

    /**
     * Relies on the item layout's root being a CardView.
     */
    private fun createOrderCard(order: HelpCenterOrder): CardView {
        val itemBinding = OrderItemBinding.inflate(layoutInflater)
        itemBinding.title.text = order.title
        itemBinding.subtitle.text = order.getDescription(this@HelpCenterActivity)
        // A transparent square is shown both while loading and when the image fails to load.
        Glide.with(this@HelpCenterActivity)
            .asDrawable()
            .load(order.imageUrl)
            .error(ImagePlaceholders.TRANSPARENT_SQUARE)
            .placeholder(ImagePlaceholders.TRANSPARENT_SQUARE)
            .into(itemBinding.image)

        itemBinding.root.setOnClickListener {
            // Passes the order's title, image, description and id to the chat, so the chat opens
            // about this order.
            val intent = SupportChatActivity.createIntent(
                context = this@HelpCenterActivity,
                source = "hc_rt_order",
                storeName = order.title,
                storeImage = order.imageUrl,
                orderState = order.getDescription(this@HelpCenterActivity),
                orderId = order.id,
                chatType = "support_non_live_chats/support_storekeeper"
            )
            startActivity(intent)
        }
        return itemBinding.root
    }

    private fun createDividerView(): View {
        val view = View(this)
        // Spans the parent's width, and its height comes from the divider dimension resource.
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            view.context.resources.getDimensionPixelSize(DimenRes.dividerHeight)
        )
        return view
    }

    private fun showErrorState() {
        showError(binding.root, getString(HelpStrings.errorMessage))
    }

    private fun showUnReads(unReads: Long) {
        with(binding.statusText) {
            // Hides the badge at zero.
            isVisible = unReads != 0L
            // Counts up to 9 show as digits, and 10 or more show "+9".
            text = unReads.takeIf { it <= 9 }?.toString() ?: "+9"
        }
    }
}
