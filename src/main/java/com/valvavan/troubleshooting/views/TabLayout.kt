/*
 * Material tab bar whose tabs are custom views inflated from a configurable layout, each with a
 * title, an optional icon, an optional count badge and its own indicator strip. Styling attributes
 * are read once at construction and kept as resource ids, and the view registers itself as its own
 * selection listener. Callers add tabs with addTabItem. On each selection, onTabSelected passes
 * the tab's Int tag to the StorekeeperTabLayoutListener, then gives the previously remembered tab
 * the deselected look and the new tab the selected one.
 */
package com.valvavan.troubleshooting.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout.Tab
import unnamed.Colors
import unnamed.Dimens
import unnamed.Ids
import unnamed.Layouts
import unnamed.Styleables
import unnamed.Styles
import unnamed.ViewPaddingHelper

class TabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : com.google.android.material.tabs.TabLayout(context, attrs, defStyleAttr),
    com.google.android.material.tabs.TabLayout.OnTabSelectedListener {

    /**
     * Set through setOnTabListener; selections made while it is null are still restyled but
     * reported to no one.
     */
    private var listener: StorekeeperTabLayoutListener? = null

    /**
     * Last tab handed to onTabSelected, which is the tab reverted to the deselected look on the
     * next selection; it is null before the first one.
     */
    private var tabSelected: Tab? = null

    @ColorRes
    private var textColorSelected: Int = Colors.tabSelected

    @ColorRes
    private var textColorDeselected: Int = Colors.tabDeselected

    @ColorRes
    private var indicatorColor: Int = Colors.tabSelected

    @DimenRes
    private var indicatorHeight: Int = Dimens.tabIndicatorHeight

    @DimenRes
    private var indicatorMargin: Int = Dimens.tabIndicatorMargin

    @LayoutRes
    private var itemTabView: Int = Layouts.tabBarItem

    @StyleRes
    private var styleSelected: Int = Styles.tabItemTextAppearance

    @StyleRes
    private var styleUnselected: Int = Styles.tabItemTextAppearance

    init {
        // Each attribute falls back to the same default as its field initializer, and the values
        // stay resource ids so colors and sizes are resolved later against the context.
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            Styleables.tabLayout,
            defStyleAttr,
            0
        )

        typedArray?.apply {
            try {
                textColorSelected =
                    getResourceId(Styleables.tabLayoutTextColorSelected, Colors.tabSelected)
                textColorDeselected =
                    getResourceId(Styleables.tabLayoutTextColorDeselected, Colors.tabDeselected)
                indicatorColor =
                    getResourceId(Styleables.tabLayoutIndicatorColor, Colors.tabSelected)
                indicatorHeight =
                    getResourceId(Styleables.tabLayoutIndicatorHeight, Dimens.tabIndicatorHeight)
                indicatorMargin =
                    getResourceId(Styleables.tabLayoutIndicatorMargin, Dimens.tabIndicatorMargin)
                itemTabView =
                    getResourceId(Styleables.tabLayoutItemView, Layouts.tabBarItem)
                styleSelected =
                    getResourceId(Styleables.tabLayoutStyleSelected, Styles.tabItemTextAppearance)
                styleUnselected =
                    getResourceId(Styleables.tabLayoutStyleUnselected, Styles.tabItemTextAppearance)
            } finally {
                recycle()
            }
        }
        // Self-registration is what drives restyling; without it, selecting a tab would change
        // neither colors nor indicators.
        addOnTabSelectedListener(this)
    }

    /**
     * Builds one tab's view from itemTabView. A string resource wins over plain text when both are
     * given. The badge is shown only for counts above zero, so 0 or null leaves it as the layout
     * defines it. Views missing from the inflated layout are skipped.
     */
    private fun createTabView(
        @StringRes textResource: Int?,
        text: String?,
        @DrawableRes icon: Int?,
        badgeText: Int? = null
    ): View {
        val inflater = LayoutInflater.from(context)
        val customTabView = inflater.inflate(itemTabView, null)
        val title = customTabView?.findViewById<TextView>(Ids.tabBarItemTitle)
        val iconIv = customTabView?.findViewById<ImageView>(Ids.tabBarItemIcon)
        val badge = customTabView?.findViewById<TextView>(Ids.tabBarItemBadge)

        title?.let { textview ->
            textResource?.let {
                textview.setText(it)
            } ?: textview.setText(text)
        }
        setUpIndicator(customTabView?.findViewById(Ids.tabBarItemIndicator))
        icon?.apply {
            iconIv?.let {
                ViewPaddingHelper.applyIcon(it, this)
            }
        }
        badgeText?.let {
            if (it > 0) {
                badge?.apply {
                    setText(it.toString())
                    visibility = View.VISIBLE
                }
            }
        }
        return customTabView
    }

    /**
     * The tag copied here is what onTabSelected casts back to Int, so every tab added through
     * addTabItem carries an Int tag.
     */
    private fun getNewTab(item: TabItem): Tab {
        val tab = newTab()
        tab.tag = item.tag
        tab.customView = createTabView(item.textResource, item.text, item.icon, item.badge)
        return tab
    }

    /**
     * The same color goes to the title text and to the icon tint, and the indicator visibility is
     * set with them. A null tab, as on the first selection when nothing was remembered, is a
     * no-op.
     */
    private fun loadStyleTabSelected(
        tab: Tab?,
        @ColorRes colorRes: Int,
        indicatorVisibility: Int = View.INVISIBLE,
        @StyleRes styleRes: Int = Styles.tabItemTextAppearance
    ) {
        tab?.customView?.findViewById<TextView>(Ids.tabBarItemTitle)?.setTextColor(
            ContextCompat.getColor(context, colorRes)
        )
        tab?.customView?.findViewById<View>(Ids.tabBarItemIndicator)?.visibility = indicatorVisibility
        tab?.customView?.findViewById<TextView>(Ids.tabBarItemTitle)?.setTextAppearance(
            context,
            styleRes
        )
        tab?.customView?.findViewById<ImageView>(Ids.tabBarItemIcon)?.imageTintList =
            ColorStateList.valueOf(ContextCompat.getColor(context, colorRes))
    }

    /**
     * Indicator height and margin are dimension resource ids converted to pixels here; the strip
     * spans the full width minus a margin on each side, so an 8 px margin in a 100 px tab leaves
     * 84 px.
     */
    private fun setUpIndicator(indicatorView: View?) {
        val height = resources.getDimensionPixelSize(indicatorHeight)
        val margin = resources.getDimensionPixelSize(indicatorMargin)
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            height
        )
        params.setMargins(margin, 0, margin, 0)
        indicatorView?.layoutParams = params
        indicatorView?.setBackgroundColor(ContextCompat.getColor(context, indicatorColor))
    }

    /**
     * Material's TabLayout selects the first tab added to an empty layout, so this call can fire
     * onTabSelected and the listener.
     */
    fun addTabItem(tabs: ArrayList<TabItem>) {
        tabs.forEach {
            addTab(getNewTab(it))
        }
    }

    override fun onTabReselected(tab: Tab?) {
    }

    override fun onTabSelected(tab: Tab?) {
        // A tab without a tag is reported as 0; a tag that is not an Int fails this cast.
        val tabTag = (tab?.tag ?: 0) as Int

        // The listener hears the selection before either tab is restyled.
        listener?.onItemSelected(tabTag)

        loadStyleTabSelected(
            tabSelected,
            textColorDeselected,
            View.INVISIBLE,
            styleUnselected
        )

        loadStyleTabSelected(
            tab,
            textColorSelected,
            View.VISIBLE,
            styleSelected
        )

        tabSelected = tab
    }

    override fun onTabUnselected(tab: Tab?) {
    }

    /**
     * Changes only the title TextView in the custom view; an index with no tab is ignored.
     */
    fun renameTitleTab(index: Int, newTitle: String) {
        getTabAt(index)?.customView?.findViewById<TextView>(Ids.tabBarItemTitle)?.text = newTitle
    }

    fun selectTabPosition(position: Int) {
        selectTab(getTabAt(position))
    }

    fun setOnTabListener(listener: StorekeeperTabLayoutListener) {
        this.listener = listener
    }

    /**
     * The title comes from textResource when set, otherwise from text; tag is the value handed to
     * the listener.
     */
    data class TabItem(
        @StringRes val textResource: Int? = null,
        val tag: Int,
        val text: String? = null,
        @DrawableRes val icon: Int? = null,
        val badge: Int? = null
    )

    interface StorekeeperTabLayoutListener {
        fun onItemSelected(tag: Int)
    }
}
