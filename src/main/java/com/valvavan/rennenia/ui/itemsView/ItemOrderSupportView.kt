package com.valvavan.rennenia.ui.itemsView

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.genericModel.OrderSupportModel
import com.valvavan.rennenia.viewModels.chat.ChatCounterViewModel
import com.valvavan.shopper.R
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.ItemOrderSupportBinding

/**
 * Radio-button row for a support order. It shows a chat-count badge and reports the selected order
 * id through itemOrderSupportViewListener.
 */
class ItemOrderSupportView(context: Context) : FrameLayout(context), GenericItemView<OrderSupportModel> {

    /**
     * Interfaz para poder notificar a la actividad o al fragment de que se realizo la seleccion.
     */
    interface SupportSelectionListener {
        fun onSupportSelected(orderId: String)
    }

    /**
     * Must be assigned before the radio is clicked. onRadioChecked calls it without a check.
     */
    lateinit var itemOrderSupportViewListener: SupportSelectionListener

    /**
     * View Model necesario para obtener el conteo total de mensajes que fueron enviados a este orden de soporte.
     *
     * [subscribeChatCount] [chatViewModel]
     */
    private var chatViewModel: ChatCounterViewModel? = null

    /**
     * Este modelo de orden que se necesita para populate el item.
     */
    private lateinit var orderSupportModel: OrderSupportModel

    /**
     *  Data Binding Object, bound to the layout that init inflates
     */
    private val binding by lazy {
        DataBindingUtil.bind<ItemOrderSupportBinding>(getChildAt(0))!!
    }

    /**
     * Counts of zero or below hide the badge and leave its old text in place. Text is only updated
     * when the count is positive.
     */
    private fun setBadgeCount(count: Int) {
        var visibility = View.GONE
        if (count > 0) {
            binding.chatCountText.text = count.toString()
            visibility = View.VISIBLE
        }

        binding.chatCountText.visibility = visibility
    }

    override fun bind(item: OrderSupportModel) {
        this.orderSupportModel = item
        // Every bind creates and subscribes a new ChatCounterViewModel for the bound order id,
        // replacing the stored reference and ending the earlier one's counter subscription.
        subscribeChatCount(orderSupportModel)
        setupView(item)
        setupClickListener()
    }

    override fun getData(): OrderSupportModel = orderSupportModel

    override fun getView(): View = this

    init {
        LayoutInflater.from(context).inflate(R.layout.item_order_support, this, true)
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Disposes only the view model held at detach time, ending its counter subscription.
        chatViewModel?.disposeAll()
    }

    private fun setupClickListener() {
        binding.orderRadio.setOnClickListener {
            onRadioChecked(it)
        }
    }

    private fun subscribeChatCount(model: OrderSupportModel) {
        chatViewModel?.disposeAll()
        chatViewModel = ChatCounterViewModel(model.orderId, "support_personalshopper")
        // Counts are switched to the scheduler from AndroidSchedulers.mainThread() before setBadgeCount touches the badge
        // views.
        chatViewModel!!.getChatCounter().observeOn(AndroidSchedulers.mainThread())
                .subscribe { y -> setBadgeCount(y.count) }
    }

    private fun onRadioChecked(it: View) {
        it as RadioButton
        // Reports only when the click leaves the radio checked. The id comes from the tag set in
        // setupView.
        if (it.isChecked) itemOrderSupportViewListener.onSupportSelected(it.tag.toString())
    }

    private fun setOrderColor(colorCode: String?) {
        when {
            colorCode != null -> {
                val shape = ContextCompat.getDrawable(context, R.drawable.circle)
                // Color.parseColor throws IllegalArgumentException for strings it cannot parse,
                // for example anything not in "#RRGGBB" or "#AARRGGBB" form.
                val color = Color.parseColor(colorCode)

                // MULTIPLY tints the circle drawable with the order color.
                shape?.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY)
                binding.orderColorImage.setImageDrawable(shape)
            }
            else -> binding.orderColorImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.circle_green))
        }
    }

    /**
     * Populate View with model values
     */
    private fun setupView(model: OrderSupportModel) = with(binding) {
        nameText.text = model.ownerName
        orderIdText.text = context.getString(R.string.format_id, model.orderId)
        setOrderColor(model.orderColor)
        orderRadio.isChecked = model.isChecked
        // onRadioChecked reads this tag to report the selected order id.
        orderRadio.tag = model.orderId
    }
}
