/*
 * Renders one step of a step flow: an index badge coloured by state, a title, and a container of
 * child components. bind stores the component and updates the badge and title. It then rebuilds
 * the child container from scratch. Each child is built in code as a themed button when its
 * renderer is "button", and otherwise inflated as a data-bound label. Child clicks capture that
 * child's own action at creation, so they don't depend on the stored parent data.
 */
package com.valvavan.rennenia.ui.itemsView.widget

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.network.models.widget.WidgetAction
import com.valvavan.rennenia.network.models.widget.WidgetComponent
import com.valvavan.rennenia.network.models.widget.WidgetComponentInfo
import com.valvavan.shopper.R
import unnamed.ItemWidgetStepFlowBinding
import unnamed.ViewWidgetLabelBinding

class ItemStepWidgetView(
    private val context: Context,
    private val actionClick: (WidgetAction) -> Unit
) : GenericItemView<WidgetComponent> {

    private lateinit var data: WidgetComponent
    private val binding = DataBindingUtil.inflate<ItemWidgetStepFlowBinding>(
        LayoutInflater.from(context),
        R.layout.item_widget_step_flow,
        null,
        false
    )

    init {
        binding.root.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun getView(): View
        = binding.root

    /**
     * Order matters: done is checked first, so done=true with enable=false still shows the check.
     * Null counts as false for both, so a step with neither flag set gets the gray circle.
     */
    private fun getStateDrawable(componentInfo: WidgetComponentInfo) =
        when {
            componentInfo.done == true -> R.drawable.check_state_order
            componentInfo.enable == true -> R.drawable.shape_circle_red
            else -> R.drawable.shape_circle_gray
        }

    private fun createButton(componentInfo: WidgetComponentInfo): View {
        // The style is applied through a ContextThemeWrapper, because a button created in code has
        // no layout attributes to carry it.
        val button = Button(ContextThemeWrapper(context, R.style.Button_Green_Normal))
        button.text = componentInfo.text
        button.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        button.setBackgroundResource(R.drawable.selector_background_button)
        // A null enable flag leaves the button enabled.
        button.isEnabled = componentInfo.enable ?: true
        return button
    }

    private fun createLabel(componentInfo: WidgetComponentInfo, isLinkRenderer: Boolean): View {
        // Passing the container with attach=false lets it supply layout params for the label root
        // without adding it; renderComponents does the adding.
        val labelBinding = DataBindingUtil.inflate<ViewWidgetLabelBinding>(
            LayoutInflater.from(context),
            R.layout.view_widget_label,
            binding.container,
            false
        )
        labelBinding.componentInfo = componentInfo
        labelBinding.isLinkRenderer = isLinkRenderer
        return labelBinding.root
    }

    private fun createComponentView(component: WidgetComponent): View {
        val actionView =
            when {
                // Only the exact string "button" yields a button; any other renderer, including
                // null, becomes a label.
                component.renderer == "button" ->
                    createButton(component.componentInfo)
                else -> createLabel(component.componentInfo, component.isLinkRenderer())
            }
        // The action is captured now, so the listener keeps firing it even after the row is
        // rebound; children with no action get no listener at all.
        component.action?.let { action ->
            actionView.setSingleClickListener { actionClick.invoke(action) }
        }
        return actionView
    }

    private fun renderComponents(components: List<WidgetComponent>?) {
        // Clearing first keeps a rebound view from piling up children from its previous component;
        // a null list leaves the container empty.
        binding.container.removeAllViews()
        components?.forEach { component ->
            binding.container.addView(createComponentView(component))
        }
    }

    private fun bindStep(componentInfo: WidgetComponentInfo) {
        binding.indexView.apply {
            // A done step shows no number, so the check drawable stands alone; otherwise index 3
            // shows "3", and a null index shows empty text.
            text = if (componentInfo.done == true) "" else componentInfo.index?.toString().orEmpty()
            background = ContextCompat.getDrawable(context, getStateDrawable(componentInfo))
        }
    }

    private fun bindTitle(componentInfo: WidgetComponentInfo) {
        binding.titleView.text = componentInfo.text
    }

    override fun bind(item: WidgetComponent) {
        data = item
        bindStep(item.componentInfo)
        bindTitle(item.componentInfo)
        renderComponents(item.components)
    }

    override fun getData() = data

    override fun setSelected(selected: Boolean) {
        binding.root.isSelected = selected
    }
}
