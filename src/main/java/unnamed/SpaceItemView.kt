package unnamed

import android.content.Context
import android.view.View
import android.widget.Space

import com.valvavan.components.list.items.GenericItemView

internal class SpaceItemView(private val context: Context) : GenericItemView<Any?> {

  override fun getData(): Any? = null

  // A new empty spacer view is created on every access.
  override fun getView(): View = Space(context)

  /**
   * The spacer carries no data, so binding and selection do nothing.
   */
  override fun bind(data: Any?) = Unit

  override fun setSelected(selected: Boolean) = Unit
}
