package com.valvavan.components.list.factories

import android.content.Context
import android.view.ViewGroup
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.components.widgets.view.AutoAcceptanceWidget
import com.valvavan.components.widgets.view.BalanceWidget
import com.valvavan.components.widgets.view.HorizontalCardListViewWidget
import com.valvavan.components.widgets.view.LinearLayoutViewWidget
import com.valvavan.components.widgets.view.ProgressBarWidget
import com.valvavan.components.widgets.view.TextViewWidget
import com.valvavan.components.widgets.view.RadioButtonGroupViewWidget
import com.valvavan.components.widgets.view.SlotStreakStatusWidget
import com.valvavan.components.widgets.view.SlotWidget
import com.valvavan.components.widgets.view.SwitchViewWidget

/**
 * Builds the views of the server-driven widgets by their widget type (the second member of the pairs that
 * createItemWidget returns). Subclasses add their own view types by overriding onCreateViewHolder, calling
 * super for the rest, or getFactoryItem, which gets every type that is no widget type.
 */
open class WidgetFactory : GenericAdapterFactory {

    /** Receives the actions of the widget views this factory builds. */
    open fun getOnWidgetListener(): (Any) -> Unit = {}

    /** The view of a view type that is no widget type; there is none unless a subclass gives one. */
    open fun getFactoryItem(parent: ViewGroup, viewType: Int): GenericItemView<*> {
        throw IllegalArgumentException("No view for view type $viewType")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenericItemView<*> {
        return createWidgetView(parent.context, viewType, getOnWidgetListener(), {})
            ?: getFactoryItem(parent, viewType)
    }

    /**
     * The view of a child widget of a container: built for pair.second and bound to pair.first, or null
     * when the widget type has no view.
     */
    fun onCreateViewForLinearWidget(
        context: Context,
        pair: Pair<Any, Int>,
        listener: (Any) -> Unit,
        onWidgetListenerView: (Any) -> Unit = {}
    ): GenericItemView<*>? {
        val itemView = createWidgetView(context, pair.second, listener, onWidgetListenerView)
        @Suppress("UNCHECKED_CAST")
        (itemView as GenericItemView<Any>?)?.bind(pair.first)
        return itemView
    }

    private fun createWidgetView(
        context: Context,
        widgetType: Int,
        listener: (Any) -> Unit,
        onWidgetListenerView: (Any) -> Unit
    ): GenericItemView<*>? {
        return when (widgetType) {
            1009001 -> TextViewWidget(context).apply { setListener(listener) }
            1009002 -> ProgressBarWidget(context)
            1009004 -> LinearLayoutViewWidget(context, listener, onWidgetListenerView)
            1009011 -> RadioButtonGroupViewWidget(context).apply { setListener(listener) }
            1009012 -> SwitchViewWidget(context).apply {
                setListener(listener)
                setWidgetViewListener(onWidgetListenerView)
            }
            1009013 -> BalanceWidget(context)
            1009014 -> HorizontalCardListViewWidget(context).apply { this.listener = listener }
            1009015 -> SlotWidget(context).apply { setListener(listener) }
            1009016 -> SlotStreakStatusWidget(context)
            1009017 -> AutoAcceptanceWidget(context).apply {
                setListener(listener)
                setWidgetViewListener(onWidgetListenerView)
            }
            else -> null
        }
    }
}
