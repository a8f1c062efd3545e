package unnamed

import android.widget.TextView

/**
 * A category header of a list, shown by TextItemView: renderer writes and styles the header's text view.
 */
class CategoryModel(val renderer: (TextView) -> Unit) : TextItemModel(null)
