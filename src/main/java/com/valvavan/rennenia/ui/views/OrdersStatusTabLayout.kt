/*
 * A TabLayout that shows order-status tabs, each with a data-bound custom view holding a title and
 * a counter. It recolours tabs as they are selected or unselected and reports the selected tab's
 * tag to a listener. setTabs builds the tabs on its first call; later calls only refresh counters
 * by position. Because the layout registers itself as its own OnTabSelectedListener, both touches
 * and selectTabPosition run onTabSelected and onTabUnselected, which call updateTabColors and then
 * the listener.
 */
package com.valvavan.rennenia.ui.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.google.android.material.tabs.TabLayout
import com.valvavan.base.extensions.getContextColor
import com.valvavan.shopper.R
import unnamed.OrdersStatusTabItemBinding
import unnamed.OrdersStatusTabItemModel

class OrdersStatusTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr), TabLayout.OnTabSelectedListener {

    /**
     * Receives the Int tag of each newly selected tab; while it is null, selections only recolour
     * the tabs.
     */
    private var listener: OnItemSelectedListener? = null

    init {
        // Self-registration is what routes every selection change through the callbacks below.
        addOnTabSelectedListener(this)
    }

    /**
     * Picks colours from the tab's current selected state: selected gives primary_positive text on
     * a pastel_positive counter, otherwise content_D text on border_B. It returns without change
     * when the tab has no custom view or that view has no binding.
     */
    private fun updateTabColors(tab: Tab) {
        if (tab.customView != null) {
            with(DataBindingUtil.getBinding<OrdersStatusTabItemBinding>(tab.customView!!)) {
                this ?: return
                // In each pair, first is the text colour and second is the counter's background
                // tint.
                val colors = when {
                    tab.isSelected -> androidx.core.util.Pair.create(
                        R.color.primary_positive,
                        R.color.pastel_positive
                    )
                    else -> androidx.core.util.Pair.create(
                        R.color.content_D,
                        R.color.border_B
                    )
                }
                val textColor = colors.first
                val bgColor = colors.second
                textViewOrdersTitle.setTextColor(context.getContextColor(textColor))
                textViewOrdersCounter.setTextColor(context.getContextColor(textColor))
                // Tints the counter's existing background instead of replacing it.
                textViewOrdersCounter.backgroundTintList = ColorStateList.valueOf(
                    context.getContextColor(bgColor)
                )
            }
        }
    }

    /**
     * Inflates a fresh item binding, fixes its height to orders_status_tab_height and fills the
     * title and counter; the counter is hidden for zero or negative counts.
     */
    private fun createTabView(model: OrdersStatusTabItemModel): View {
        with(OrdersStatusTabItemBinding.inflate(LayoutInflater.from(context))) {
            root.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                context.resources.getDimensionPixelSize(R.dimen.orders_status_tab_height)
            )
            textViewOrdersTitle.setText(model.textResource)
            textViewOrdersCounter.text = model.counter.toString()
            textViewOrdersCounter.visibility = when {
                model.counter > 0 -> VISIBLE
                else -> GONE
            }
            return root
        }
    }

    fun setTabs(tabs: ArrayList<OrdersStatusTabItemModel>) {
        // The first call adds one tab per model, in list order. Later calls only update counters
        // of existing tabs at the same index and leave titles, tags and tab count unchanged. For
        // example, with 3 tabs and a 4-model list, getTabAt(3) is null, so the fourth model is
        // ignored.
        if (tabCount == 0) {
            tabs.forEach { model ->
                newTab().apply {
                    tag = model.tag
                    // The custom view is set before addTab, so when adding the first tab to an
                    // empty layout selects it, updateTabColors already finds a binding to colour.
                    customView = createTabView(model)
                    addTab(this)
                }
            }
        } else {
            tabs.forEachIndexed { index, model ->
            getTabAt(index)?.let { tab ->
                tab.customView?.let {
                    with(DataBindingUtil.getBinding<OrdersStatusTabItemBinding>(it)) {
                        // A tab whose view has no binding is skipped, and the loop moves on to the
                        // next model.
                        this ?: return@forEachIndexed
                        textViewOrdersCounter.text = model.counter.toString()
                        textViewOrdersCounter.visibility = when {
                            model.counter > 0 -> VISIBLE
                            else -> GONE
                        }
                    }
                }
            }
         }
        }
    }

    override fun onTabReselected(tab: Tab?) {

    }

    /**
     * Recolours the tab first and then notifies the listener. The cast requires every tab tag to
     * be an Int.
     */
    override fun onTabSelected(tab: Tab?) {
        tab?.let { createdTab ->
            updateTabColors(createdTab)
            listener?.onItemSelected(createdTab.tag as Int)
        }
    }

    /**
     * Only recolours; the listener hears about selections, not unselections.
     */
    override fun onTabUnselected(tab: Tab?) {
        tab?.let { updateTabColors(it) }
    }

    fun selectTabPosition(position: Int) {
        selectTab(getTabAt(position))
    }

    fun setOnTabListener(listener: OnItemSelectedListener) {
        this.listener = listener
    }

    interface OnItemSelectedListener {
        fun onItemSelected(tag: Int)
    }

}
