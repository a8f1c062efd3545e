/*
 * Shows one support menu entry in a generic list. It inflates a data-bound layout with no parent,
 * gives the item to the binding on bind, and returns that same item from getData.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.network.models.helpCenter.SupportMenuResponse

class SupportMenuItemView(context: Context) : GenericItemView<SupportMenuResponse> {

    private val binding: SupportMenuItemBinding = SupportMenuItemBinding.inflate(LayoutInflater.from(context), null as ViewGroup?, false)

    private lateinit var menu: SupportMenuResponse

    init {
        // Inflating with no parent leaves the root without layout params, so full-width,
        // wrap-height margin params are set here.
        binding.root.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun bind(item: SupportMenuResponse) {
        menu = item

        binding.item = item
    }

    /**
     * menu is lateinit, so calling getData before the first bind throws
     * UninitializedPropertyAccessException.
     */
    override fun getData(): SupportMenuResponse = menu

    override fun getView(): View {
        return binding.root
    }

    override fun setSelected(selected: Boolean) {
        binding.root.isSelected = selected
    }

}
