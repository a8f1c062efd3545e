/*
 * Extends the Material tab bar so that each tab shows an inflated custom view with a title and an
 * indicator, styled from XML attributes read once in init. The view registers itself as its own
 * selection listener. On each selection it restores the previous tab's unselected look, highlights
 * the new tab, and reports the new tab's tag to an optional OnItemSelectedListener. Tabs added
 * through addTabItem carry an Int tag and a custom view with the ids this class looks up.
 */
package com.valvavan.base.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout.Tab
import com.valvavan.shopper.R
import com.google.android.material.tabs.TabLayout as MaterialTabLayout

class TabLayout @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : MaterialTabLayout(
    context, attributeSet, defStyleAttr
), MaterialTabLayout.OnTabSelectedListener {

    /**
     * The title comes from textResource if it is set, otherwise from text. The tag is what the
     * listener receives, not the tab index.
     */
    data class TabItem(
        @StringRes val textResource: Int? = null,
        val tag: Int,
        val text: String? = null
    )

    interface OnItemSelectedListener {
        fun onItemSelected(position: Int)
    }

    /**
     * These fields hold resource ids, not resolved colours or pixel sizes. They are declared above
     * init, so they already hold their defaults when init passes them as fallbacks to
     * getResourceId.
     */
    @ColorRes
    private var selectedTextColor = R.color.valvavan
    @ColorRes
    private var unselectedTextColor = R.color.dark_gray
    @ColorRes
    private var indicatorColor = R.color.valvavan
    @DimenRes
    private var indicatorHeight = R.dimen.base_tab_indicator_height
    @DimenRes
    private var indicatorMargin = R.dimen.base_tab_indicator_margin
    @LayoutRes
    private var customTabLayout = R.layout.view_base_tab

    /**
     * Remembered so the next selection can restore this tab's unselected look; it is null until
     * the first selection.
     */
    private var selectedTab: Tab? = null
    private var tabListener: OnItemSelectedListener? = null

    private fun createTabView(@StringRes textResource: Int?, text: String?) = LayoutInflater.from(
        context
    ).run {
        // The view is inflated without a parent, so setUpIndicator assigns the indicator's layout
        // params itself.
        val newView = inflate(customTabLayout, null)
        newView?.findViewById<TextView>(R.id.textView_base_tab_title)?.apply {
            textResource?.let { res ->
                this.setText(res)
            } ?: run {
                this.text = text
            }
        }
        setUpIndicator(newView?.findViewById(R.id.view_base_tab_indicator))
        newView
    }

    init {
        context.theme.obtainStyledAttributes(
            attributeSet, R.styleable.BaseTabLayout, defStyleAttr, 0
        )?.apply {
            try {
                selectedTextColor = getResourceId(
                    R.styleable.BaseTabLayout_baseTabSelectedTextColor, selectedTextColor
                )
                unselectedTextColor = getResourceId(
                    R.styleable.BaseTabLayout_baseTabUnselectedTextColor, unselectedTextColor
                )
                indicatorColor = getResourceId(
                    R.styleable.BaseTabLayout_baseTabIndicatorColor, indicatorColor
                )
                indicatorHeight = getResourceId(
                    R.styleable.BaseTabLayout_baseTabIndicatorHeight, indicatorHeight
                )
                indicatorMargin = getResourceId(
                    R.styleable.BaseTabLayout_baseTabIndicatorMargin, indicatorMargin
                )
                customTabLayout = getResourceId(
                    R.styleable.BaseTabLayout_baseTabCustomLayout, customTabLayout
                )
            } finally {
                // Recycling in finally releases the typed array even if a lookup throws.
                recycle()
            }
        }
        addOnTabSelectedListener(this)
    }

    private fun createTab(tabItem: TabItem) = newTab().apply {
        this.tag = tabItem.tag
        this.customView = createTabView(tabItem.textResource, tabItem.text)
    }

    private fun updateTabColors(tab: Tab?, @ColorRes color: Int, gone: Int) {
        tab?.customView?.findViewById<TextView>(R.id.textView_base_tab_title)?.setTextColor(
            ContextCompat.getColor(context, color)
        )
        // The gone parameter is a visibility value. INVISIBLE keeps the indicator's space
        // reserved. A null tab makes this call a no-op.
        tab?.customView?.findViewById<View>(R.id.view_base_tab_indicator)?.visibility = gone
    }

    private fun setUpIndicator(indicator: View?) {
        val indicatorHeight = resources.getDimensionPixelSize(indicatorHeight)
        val indicatorMargin = resources.getDimensionPixelSize(indicatorMargin)
        // The indicator's parent in customTabLayout must be a LinearLayout. The indicator spans
        // the parent's width minus indicatorMargin on each side; for example, a 4dp margin at
        // density 2 gives 8 px per side.
        indicator?.let { view ->
            view.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, indicatorHeight
            ).apply {
                this.setMargins(
                    indicatorMargin, 0, indicatorMargin, 0
                )
            }
        }
        indicator?.setBackgroundColor(
            ContextCompat.getColor(context, indicatorColor)
        )
    }

    /**
     * Tabs are added in list order. By Material's default, the first tab added to an empty bar
     * becomes selected, which runs onTabSelected.
     */
    fun addTabItem(items: ArrayList<TabItem>) {
        items.forEach {
            addTab(createTab(it))
        }
    }

    override fun onTabReselected(tab: Tab?) {
        //Must ignore this
    }

    override fun onTabSelected(tab: Tab?) {
        // A tab with no tag reports 0; a tag that is not an Int fails this cast.
        val position = (tab?.tag ?: 0) as Int
        // The listener is notified before the colours change. Reselecting the current tab goes to
        // onTabReselected, so the listener is not called again.
        tabListener?.onItemSelected(position)
        updateTabColors(selectedTab, unselectedTextColor, View.INVISIBLE)
        updateTabColors(tab, selectedTextColor, View.VISIBLE)
        selectedTab = tab
    }

    override fun onTabUnselected(tab: Tab?) {
        //Must ignore this
    }

    fun renameTitleTab(position: Int, newTitle: String) {
        // Here position is the tab index, which can differ from the tag passed to the listener. An
        // index with no tab changes nothing.
        getTabAt(position)?.customView?.findViewById<TextView>(
            R.id.textView_base_tab_title
        )?.apply {
            this.text = newTitle
        }
    }

    fun setOnTabListener(listener: OnItemSelectedListener) {
        tabListener = listener
    }
}
