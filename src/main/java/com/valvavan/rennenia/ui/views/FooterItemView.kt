/*
 * A single footer tab with an icon, a label, a counter and a selection badge, set up from
 * footer_item XML attributes. The constructor reads those attributes into fields, then draws the
 * icon and label. setSelected later switches the icon resource, label color and counter
 * background, and shows or hides the badge. It picks between the plain and selected values read
 * from XML. setCounter hides the counter when the count is zero or when XML turned counters off.
 */
package com.valvavan.rennenia.ui.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.valvavan.shopper.R
import java.util.Locale
import unnamed.FooterItemBinding
import unnamed.capitalize

class FooterItemView(context: Context, attributeSet: AttributeSet) :
    FrameLayout(context, attributeSet) {

    private val binding: FooterItemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_footer_item, this, true)

    /**
     * Defaults used when XML leaves an attribute out; both icon fields start as a color resource
     * that is passed to setImageResource.
     */
    private var iconRes: Int = R.color.colorPrimary
    private var selectedIconRes: Int = R.color.colorPrimary
    private var counterVisible: Boolean = true
    private var label: String = ""
    private var labelColor: Int = Color.BLACK
    private var highlightColor: Int = Color.RED
    private var capitalize: Boolean = false
    private var badgeDrawable: Int = R.drawable.circle_red
    private var showBadge: Boolean = false

    init {
        readAttributes(attributeSet)
        refreshViews()
    }

    private fun refreshViews() {
        binding.icon.setImageResource(iconRes)
        // With capitalize false the label is fully uppercased in the default locale, so "found"
        // shows as "FOUND".
        binding.label.text = if (capitalize) label.capitalize() else label.uppercase(Locale.getDefault())
    }

    private fun readAttributes(attrs: AttributeSet) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.footer_item)
        // getIndex returns the position inside the footer_item styleable. Only attributes present
        // in XML are visited.
        for (coordinates in 0 until array.indexCount) {
            when (val attr = array.getIndex(coordinates)) {
                // Only attributes present in the XML reach these branches, so each default here
                // applies only to a present attribute that cannot be read as that type.
                R.styleable.footer_item_footerCapitalize -> capitalize = array.getBoolean(attr, false)
                R.styleable.footer_item_footerCircle -> badgeDrawable =
                        array.getResourceId(attr, 0)
                // A null string leaves the previous label in place instead of blanking it.
                R.styleable.footer_item_footerLabel -> array.getString(attr)
                    ?.let {
                        label = it
                    }
                R.styleable.footer_item_footerLabelColor -> labelColor =
                        array.getColor(attr, Color.BLACK)
                // A present attribute that is not a resource reference yields 0 here.
                R.styleable.footer_item_footerLabelIcon -> iconRes = array.getResourceId(attr, 0)
                R.styleable.footer_item_footerLabelSelectedColor -> highlightColor =
                        array.getColor(attr, Color.RED)
                R.styleable.footer_item_footerSelectedIcon -> selectedIconRes =
                        array.getResourceId(attr, 0)
                R.styleable.footer_item_footerShowCounter -> counterVisible =
                        array.getBoolean(attr, true)
                R.styleable.footer_item_footerShowSelectedBadge -> showBadge = array.getBoolean(
                    attr,
                    false
                )
            }
        }
        // Releases the TypedArray; it must come after all reads, since the array cannot be used
        // afterwards.
        array.recycle()
    }

    fun setCounter(counter: Int) {
        // Hidden when the count is 0 or XML turned the counter off: 3 with counterVisible true is
        // shown, 0 is hidden; the value is passed on either way.
        binding.counter.visibility = if (counterVisible && counter != 0) View.VISIBLE else View.GONE
        binding.counter.setCounter(counter)
    }

    /**
     * Sets visibility without checking counterVisible or the count, and the next setCounter call
     * replaces it.
     */
    fun setCounterVisible(visible: Boolean) {
        binding.counter.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Runs when DetailOrderFooterView assigns isSelected; the badge shows only when selected and
     * footerShowSelectedBadge is true.
     */
    override fun setSelected(selected: Boolean) {
        val iconColor = if (selected) selectedIconRes else iconRes
        val textColor = if (selected) highlightColor else labelColor
        val counterBackground =
                if (selected) R.drawable.counter_notification_green else R.drawable.counter_notification_gray
        binding.selectedBadge.visibility = if (selected && showBadge) View.VISIBLE else View.GONE
        // The badge is always filled with the highlight color, whether or not the tab is selected.
        binding.selectedBadge.setBackgroundColor(highlightColor)
        binding.icon.setImageResource(iconColor)
        binding.label.setTextColor(textColor)

        // Green counter background when selected, gray otherwise.
        binding.counter.setCounterBackground(ContextCompat.getDrawable(context, counterBackground))
    }
}
