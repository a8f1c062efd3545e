/*
 * List widget with two tabs above a RecyclerView, where the selected tab decides which widgets
 * fill the list. bind builds two TabItems tagged 0 and 1 from the model, adds them under the
 * addingTabs guard and then selects the second tab. As a result, the first content shown after
 * binding comes from tab2. Each later selection reaches onItemSelected, which rebuilds the list
 * through setSelectedTab, logs the tab title and posts an action event carrying this view.
 */
package com.valvavan.troubleshooting.views

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItem
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.troubleshooting.actions.Actions
import com.valvavan.troubleshooting.actions.Cases
import com.valvavan.troubleshooting.models.TabsWidgetModel
import com.valvavan.troubleshooting.views.TabLayout.StorekeeperTabLayoutListener
import com.valvavan.troubleshooting.views.TabLayout.TabItem
import unnamed.ActionData
import unnamed.ActionEvent
import unnamed.Drawables
import unnamed.TabsViewBinding
import unnamed.TroubleShootingMapper
import com.valvavan.components.list.factories.WidgetFactory

class TabsView(context: Context) : ConstraintLayout(context), GenericItemView<TabsWidgetModel>,
    StorekeeperTabLayoutListener {

    private val binding = TabsViewBinding.inflate(LayoutInflater.from(context), this)

    private val adapterWidgets = GenericAdapter(
        object : WidgetFactory() {
        }
    )
    /**
     * Reused buffer for the current tab's widgets; it is cleared and refilled on every selection
     * and handed to the adapter.
     */
    private val widgets = mutableListOf<GenericItem<*>>()

    private lateinit var item: TabsWidgetModel

    private lateinit var tabs: ArrayList<TabItem>

    private var addingTabs = false

    /**
     * Only tags 0 and 1 fill the list and post an event; any other tag leaves the adapter with an
     * empty list. A widget for which buildWidget returns null is skipped, so the list can be
     * shorter than the tab's data.
     */
    private fun setSelectedTab(itemTag: Int? = 0) {
        widgets.clear()
        when (itemTag) {
            0 -> {
                // A missing title is logged as an empty string.
                TroubleShootingMapper.logTab(item.tab1.title ?: "")
                item.tab1.data.forEach { widget ->
                    TroubleShootingMapper
                        .buildWidget(emptyMap(), widget)?.run {
                            widgets.add(GenericItemAbstract(first, second))
                        }
                }
                // The event type tells receivers which tab was opened, and the payload is this
                // view.
                Actions.instance
                    .postEvent(
                        ActionEvent(
                            action = Cases.EARNINGS_TROUBLESHOOTING.type,
                            data = unnamed.ActionData(this)
                        )
                    )
            }

            1 -> {
                TroubleShootingMapper.logTab(item.tab2.title ?: "")
                item.tab2.data.forEach { widget ->
                    TroubleShootingMapper
                        .buildWidget(emptyMap(), widget)?.run {
                            widgets.add(GenericItemAbstract(first, second))
                        }
                }
                Actions.instance
                    .postEvent(
                        ActionEvent(
                            action = Cases.SUMMARY_TROUBLESHOOTING.type,
                            data = unnamed.ActionData(this)
                        )
                    )
            }
        }

        adapterWidgets.setItems(widgets)
    }

    override fun onItemSelected(tag: Int) {
        if (addingTabs) return
        widgets.clear()
        adapterWidgets.clearAll()
        setSelectedTab(tag)
    }

    /**
     * item must be assigned before tabs are added. On a rebind the listener is already set, so the
     * auto-selection of the first tab is reported, but ignored while the tabs are being added.
     */
    override fun bind(item: TabsWidgetModel) {
        adapterWidgets.clearAll()

        this.item = item

        tabs = arrayListOf(
            TabItem(
                tag = 0,
                text = item.tab1.title,
                icon = Drawables.earningsTabIcon,
                badge = item.tab1.badge
            ),
            TabItem(
                tag = 1,
                text = item.tab2.title,
                icon = Drawables.summaryTabIcon,
                badge = item.tab2.badge
            )
        )

        addingTabs = true
        binding.tabLayout.removeAllTabs()
        binding.tabLayout.addTabItem(tabs)
        addingTabs = false
        // The listener is attached only after the guard is lowered; on a first bind it is still
        // null while tabs are added, so nothing is reported then.
        binding.tabLayout.setOnTabListener(this)
        binding.recyclerWidgets.adapter = adapterWidgets
        // Selecting position 1 reports tag 1 through onItemSelected, so tab2's widgets are built
        // and SUMMARY_TROUBLESHOOTING is posted as the last step of bind.
        binding.tabLayout.selectTabPosition(1)
    }

    override fun getData(): TabsWidgetModel = item
}
