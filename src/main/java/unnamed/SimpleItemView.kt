/*
 * List item that inflates a data-bound layout, stores the bound option in the binding itself and
 * passes it to the content view. getData reads the option back from the binding instead of a
 * separate field.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valvavan.components.list.items.GenericItemView

class SimpleItemView(context: Context) :
    GenericItemView<ReportOptionUiModel> {

    private val binding: SimpleItemBinding = SimpleItemBinding.inflate(LayoutInflater.from(context))

    init {
        binding.root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
    override fun bind(item: ReportOptionUiModel) {
        binding.item = item
        binding.itemContent.setData(item)
    }

    override fun setSelected(isSelected: Boolean) {
        // Selection is shown through the root view's selected state.
        binding.root.isSelected = isSelected
    }

    override fun getView(): View {
        return binding.root
    }

    override fun getData(): ReportOptionUiModel? {
        return binding.item
    }
}
