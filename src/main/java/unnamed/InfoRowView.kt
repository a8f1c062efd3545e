/*
 * Builds a two-cell horizontal row in code, with no layout file; setData fills the title from a
 * string resource and the value from plain text.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A row of an information list: its title on the left, its value on the right.
 */
class InfoRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val titleView = TextView(context)
    private val valueView = TextView(context)

    init {
        orientation = HORIZONTAL
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Width 0 with weight 1 gives the title all the space the value, sized to its own text,
        // leaves over, which keeps the value at the right edge.
        addView(titleView, LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        addView(valueView, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    fun setData(model: InfoRowModel) {
        titleView.setText(model.title)
        valueView.text = model.value
    }
}
