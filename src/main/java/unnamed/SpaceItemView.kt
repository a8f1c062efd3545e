package unnamed

import android.content.Context
import android.view.View
import android.widget.Space

import com.valvavan.components.list.items.GenericItemView

internal class SpaceItemView(private val context: Context) : GenericItemView {

  override val data: Any?
    get() = null

  // A new empty spacer view is created on every access.
  override val view: View
    get() = Space(context)

  /**
   * The spacer carries no data, so binding and selection do nothing.
   */
  override fun bind(data: Any?) = Unit

  override fun setSelected(selected: Boolean) = Unit
}
