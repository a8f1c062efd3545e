/*
 * List row view that inflates a data-bound order layout into itself and reports taps on its client
 * or support section to a ChatActionListener. bind stores the view model and hands it to the
 * binding. The click handlers read the order id from that stored model, so bind must run before
 * any tap reaches them.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.viewModels.home.ItemChatOrderViewModel
import com.valvavan.shopper.R

class ChatOrderItemView : FrameLayout, GenericItemView<ItemChatOrderViewModel> {

    private lateinit var viewModel: ItemChatOrderViewModel

    /**
     * Inflated with attachToParent true, so the layout becomes this FrameLayout's child during
     * construction.
     */
    private val binding: ChatOrderItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_chat_order_item,
        this, true)


    constructor(context: Context, listener: ChatActionListener) : super(context) {
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        binding.layoutClientItem.setOnClickListener { onClientClicked(listener) }
        binding.layoutSupportItem.setOnClickListener { onSupportClicked(listener) }
    }

    private fun onClientClicked(listener: ChatActionListener) {
        // Both sections send the same order id, each with its own fixed chat type string.
        listener.onChatAction(viewModel.order.id, "client_storekeeper")
    }

    private fun onSupportClicked(listener: ChatActionListener) {
        listener.onChatAction(viewModel.order.id, "support_storekeeper")
    }

    override fun bind(item: ItemChatOrderViewModel) {
        viewModel = item
        binding.setViewModel(item)
    }

    override fun getData() = viewModel

    override fun getView(): View = this

    interface ChatActionListener {
        fun onChatAction(orderId: String, chatType: String)
    }
}
