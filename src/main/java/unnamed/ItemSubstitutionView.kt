/*
 * Builds a vertical list row in code from two text views, the name above the description, inside
 * medium padding on every side. bind fills both from a SupportMenuResponse and keeps the item, and
 * getData returns that kept item. Calling getData before any bind throws
 * UninitializedPropertyAccessException, because the item is lateinit.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.network.models.helpCenter.SupportMenuResponse
import com.valvavan.shopper.R

/**
 * One entry of the support menu: its name over its description.
 */
class ItemSubstitutionView(context: Context) : LinearLayout(context), GenericItemView<SupportMenuResponse> {

    private val name = TextView(context)
    private val description = TextView(context)
    private lateinit var menu: SupportMenuResponse

    init {
        orientation = VERTICAL
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val spacing = resources.getDimensionPixelSize(R.dimen.spacing_medium)
        setPadding(spacing, spacing, spacing, spacing)
        addView(name)
        addView(description)
    }

    override fun bind(item: SupportMenuResponse) {
        menu = item
        name.text = item.name
        description.text = item.description
        // A null, empty or whitespace-only description hides its view with GONE, so the row
        // shrinks to the name alone; any other value shows it again.
        description.visibility = if (item.description.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    override fun getData(): SupportMenuResponse = menu

    override fun getView(): View = this
}
