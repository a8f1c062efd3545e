package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.shopper.R

/**
 * One search suggestion row of the seeker: shows the suggested query text, which getData returns
 * when the row is tapped.
 */
class SearchItemSuggestionView(context: Context) : AppCompatTextView(context), GenericItemView<String> {

    private var suggestion: String? = null

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val padding = resources.getDimensionPixelSize(R.dimen.spacing_large)
        setPadding(padding, padding, padding, padding)
    }

    override fun bind(item: String) {
        suggestion = item
        text = item
    }

    override fun getData(): String? = suggestion

    override fun getView(): View = this
}
