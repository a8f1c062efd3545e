/*
 * Renders one user-info list item from a server-driven widget tree. bind stores the item, then
 * fills the courier request area, user name, order info and products summary by looking up child
 * components by key. Each section is filled only when its component is found, so a reused view
 * keeps any earlier content for a missing component. Taps on order info and the products summary
 * forward the component's action to actionClickListener. A tap on the courier state text calls
 * courierInfoClickListener only when the state is Reassigned.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.network.models.widget.WidgetAction
import com.valvavan.rennenia.network.models.widget.WidgetComponent
import com.valvavan.shopper.R

/**
 * Reusable Item View that holds [ItemUserInfoBinding]
 *
 * @property actionClickListener listen to bind button callbacks and be able to dispatch interactions
 * @property courierInfoClickListener listen to courier texts click and be able to dispatch interactions
 *
 */
internal class CourierInfoItemView(
    context: Context,
    private val actionClickListener: (WidgetAction?) -> Unit,
    private val courierInfoClickListener: () -> Unit,
) : GenericItemView<ItemUserInfoModel> {

    /**
     * Inflated without a parent, so init sets the layout params explicitly.
     */
    private val binding = ItemUserInfoBinding.inflate(LayoutInflater.from(context))

    private var currentItem: ItemUserInfoModel? = null

    private val spacing = context.resources.getDimensionPixelSize(R.dimen.spacing_large)

    init {
        // The item fills the parent's width and wraps its content height, with spacing_large
        // passed to setMargins below.
        binding.root.layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        binding.root.setMargins(spacing, rightMargin = spacing)
    }

    private fun bindUserName(widgetComponent: WidgetComponent?) {
        WidgetComponentFinder.findComponentInfo(widgetComponent, "user_name")
            ?.let { userNameInfo ->
                ViewBindingAdapters.setHtmlText(binding.textViewItemUserInfoClientName, userNameInfo.text)
                binding.imageViewItemUserInfoClientIcon.loadIcon(
                    iconType = userNameInfo.icon,
                    onSuccess = null,
                )
            }
    }

    private fun bindRequestButton(item: ItemUserInfoModel) {
        val buttonComponent = WidgetComponentFinder
            .findComponent(item.widget, "button_request_rt")

        // The state comes from the order and the button's component info, which is null when no
        // button_request_rt component exists.
        val courierState = CourierAssignmentState
            .fromButtonInfo(
                order = item.order,
                buttonInfo = buttonComponent?.componentInfo,
            )

        // Pending shows the request button and the plain courier label with its drawables cleared.
        // Any other state hides the button and lets WidgetViewBinder render the state text.
        if (courierState is CourierAssignmentState.Pending) {
            WidgetViewBinder.bindButton(
                binding.buttonItemUserInfoRequestCourier,
                buttonComponent,
                actionClickListener,
                false,
            )
            binding.textViewItemUserInfoCourierState.setText(R.string.checkout_courier_label)
            binding.textViewItemUserInfoCourierState.setCompoundDrawablesRelative(null, null, null, null)
        } else {
            binding.buttonItemUserInfoRequestCourier.visibility = View.GONE
            WidgetViewBinder.setCourierStateText(
                binding.textViewItemUserInfoCourierState,
                courierState,
            )
        }

        // The listener is replaced on each bind and captures this bind's state, so a recycled view
        // reacts to its current item.
        binding.textViewItemUserInfoCourierState.setOnClickListener {
            onCourierStateClick(courierState)
        }
    }

    private fun onCourierStateClick(courierState: CourierAssignmentState?) {
        when (courierState) {
            is CourierAssignmentState.Reassigned -> courierInfoClickListener.invoke()
            else -> Unit
        }
    }

    private fun bindOrderInfo(widget: WidgetComponent?) {
        WidgetComponentFinder.findComponent(widget, "order_info")
            ?.let { orderInfoComponent ->
                ViewBindingAdapters.setHtmlText(binding.textViewItemUserInfoOrderId,
                    orderInfoComponent.componentInfo.text,
                )

                // A null action makes the tap do nothing.
                binding.textViewItemUserInfoOrderId.setOnClickListener {
                    orderInfoComponent.action?.let(actionClickListener)
                }

                binding.imageViewItemUserInfoOrderIcon.loadIcon(
                    iconType = orderInfoComponent.componentInfo.icon,
                    onSuccess = null,
                )
            }
    }

    private fun bindProductsSummary(widget: WidgetComponent?) {
        WidgetComponentFinder.findComponent(widget, "products_summary")
            ?.let { expandableOrderProductsComponent ->
                binding.textViewItemUserInfoProductsSummary.apply {
                    text = expandableOrderProductsComponent.componentInfo.text
                    setOnClickListener {
                        expandableOrderProductsComponent.action?.let(actionClickListener)
                    }
                }
            }
    }

    /**
     * currentItem is set first so getData reflects this item; the request button is bound before
     * the widget text sections.
     */
    override fun bind(data: ItemUserInfoModel) {
        currentItem = data

        bindRequestButton(data)
        bindUserName(data.widget)
        bindOrderInfo(data.widget)
        bindProductsSummary(data.widget)
    }

    override fun getView(): View = binding.root

    /**
     * Null until the first bind.
     */
    override fun getData(): ItemUserInfoModel? = currentItem

    override fun setSelected(selected: Boolean) {
        // NO-OP
    }
}
