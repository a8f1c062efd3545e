/*
 * Shows a loyalty widget as a margined container holding one card per child component. Each bind
 * stores the component and rebuilds every card. A card binds its child's info, and when that child
 * has its own components, it shows the first one's icon. Clicking that icon fires the first one's
 * action. Cards are attached to the container during inflation, so no addView call appears.
 */
package com.valvavan.rennenia.ui.itemsView.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.network.models.widget.WidgetAction
import com.valvavan.rennenia.network.models.widget.WidgetComponent
import com.valvavan.shopper.R
import unnamed.ItemLabelCardWidgetBinding
import unnamed.ContainerBindingBase as ItemWidgetLoyaltyBinding
import unnamed.ViewBindingAdapters

class ItemWidgetLoyaltyView(
    private val context: Context,
    private val actionClick: (WidgetAction) -> Unit
) : GenericItemView<WidgetComponent> {

    private lateinit var widgetData: WidgetComponent
    override fun getData(): WidgetComponent
        = widgetData
    private val binding = DataBindingUtil.inflate<ItemWidgetLoyaltyBinding>(
        LayoutInflater.from(context),
        R.layout.item_widget_loyalty,
        null,
        false
    )

    init {
        binding.root.apply {
            // LinearLayout.LayoutParams is used because it can carry margins; here spacing_large
            // is applied on all four sides, which plain ViewGroup.LayoutParams could not hold.
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                this.setMargins(
                    context.resources.getDimensionPixelSize(R.dimen.spacing_large),
                    context.resources.getDimensionPixelSize(R.dimen.spacing_large),
                    context.resources.getDimensionPixelSize(R.dimen.spacing_large),
                    context.resources.getDimensionPixelSize(R.dimen.spacing_large)
                )
            }
        }
    }

    override fun getView(): View
        = binding.root

    private fun createCard(widgetComponent: WidgetComponent): View {
        // With attach=true, inflation adds the card to the container immediately, in the order the
        // cards are created.
        val labelBinding = DataBindingUtil.inflate<ItemLabelCardWidgetBinding>(
            LayoutInflater.from(context),
            R.layout.item_label_card_widget,
            binding.container,
            true
        )
        labelBinding.componentInfo = widgetComponent.componentInfo
        val components = widgetComponent.components
        // Only the first nested component is used; with a null or empty list the image keeps its
        // layout-declared visibility and gets no click listener.
        if (!components.isNullOrEmpty()) {
            labelBinding.imageViewAction.apply {
                isVisible = true

                ViewBindingAdapters.setImageUrlWithPlaceholderRes(this,
                        components.first().componentInfo.icon,
                        R.drawable.ic_placeholder,
                        0
                )
            }

            labelBinding.imageViewAction
                    .setSingleClickListener {
                        // The action is read when the click happens. If that component has no
                        // action, the tap does nothing.
                        components.first().action?.let { actionClick.invoke(it) }
                    }

        }
        return labelBinding.root
    }

    private fun renderCards(components: List<WidgetComponent>) {
        binding.container.removeAllViews()
        // map is used only for its side effect of creating and attaching cards; the returned list
        // of views is discarded.
        components.map {
            createCard(it)
        }
    }

    override fun bind(item: WidgetComponent) {
        widgetData = item
        // Every bind re-renders the cards. With null components the container is left empty.
        renderCards(item.components.orEmpty())
    }

    override fun setSelected(selected: Boolean) {
        binding.root.isSelected = selected
    }
}
