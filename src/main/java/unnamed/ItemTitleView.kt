/*
 * A full-width, padded text row for the support lists that shows one label for whatever item it is
 * given. bind stores the item and picks the label by the item's runtime type. getData returns the
 * stored item and throws if called before bind, because the field is lateinit.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.genericModel.RequestSupport
import com.valvavan.rennenia.ui.genericModel.SupportArticleModel
import com.valvavan.rennenia.ui.genericModel.SupportSectionModel
import com.valvavan.shopper.R

/**
 * One row of the support lists showing the title of what it holds: a section's name, an article's
 * title or a request's subject.
 */
class ItemTitleView(context: Context) : TextView(context), GenericItemView<Any> {

    private lateinit var item: Any

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val spacing = resources.getDimensionPixelSize(R.dimen.spacing_medium)
        setPadding(spacing, spacing, spacing, spacing)
    }

    override fun bind(item: Any) {
        this.item = item
        // The branches are tried in order and the first match wins; any other type falls back to
        // toString, so a plain String shows itself.
        text = when (item) {
            is SupportSectionModel -> item.name
            is SupportArticleModel -> item.title
            is RequestSupport -> item.subject
            else -> item.toString()
        }
    }

    override fun getData(): Any = item

    override fun getView(): View = this
}
