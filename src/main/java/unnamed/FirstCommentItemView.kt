/*
 * Builds the row in code rather than from a layout file. init stacks four TextViews in a vertical
 * LinearLayout with medium margins and makes the title and name bold; bind() only sets their
 * texts. getView() returns the same root every time, so binding another item overwrites the
 * previous texts.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.shopper.R

/**
 * The first comment of a support ticket's history: the ticket's title, its order and date, then who
 * wrote the comment and its text.
 */
class FirstCommentItemView(context: Context) : GenericItemView<CommentWithUser> {
    private val root = LinearLayout(context)
    private val title = TextView(context)
    private val order = TextView(context)
    private val name = TextView(context)
    private val text = TextView(context)
    /**
     * Set only by bind(), so calling getData() before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var commentWithUser: CommentWithUser

    init {
        root.orientation = LinearLayout.VERTICAL
        val spacing = context.resources.getDimensionPixelSize(R.dimen.spacing_medium)
        val params = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.setMargins(spacing, spacing, spacing, spacing)
        root.layoutParams = params
        title.setTypeface(title.typeface, Typeface.BOLD)
        name.setTypeface(name.typeface, Typeface.BOLD)
        // The add order fixes the vertical order on screen: title, order line, name, text.
        listOf(title, order, name, text).forEach { root.addView(it) }
    }

    override fun bind(item: CommentWithUser) {
        commentWithUser = item
        title.text = item.ticketTitle
        order.text = context().getString(R.string.format_phrase_two_lines, item.orderId, item.createdAt)
        name.text = item.name
        text.text = item.text
    }

    /**
     * The constructor's context parameter is not a property, so methods reach it through the root
     * view.
     */
    private fun context(): Context = root.context

    override fun getData(): CommentWithUser = commentWithUser

    override fun getView(): View = root

    override fun setSelected(selected: Boolean) {
        root.isSelected = selected
    }
}
