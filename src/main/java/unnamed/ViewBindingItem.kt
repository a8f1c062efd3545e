/*
 * Groupie item that inflates item_view and creates its generated binding; bind is empty, so no
 * data is applied at any position.
 */
package unnamed

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem as BindingItem

class ViewBindingItem: BindingItem<ItemViewBinding>() {

    override fun bind(viewBinding: ItemViewBinding, position: Int) {}

    override fun getLayout() = R.layout.item_view

    override fun initializeViewBinding(view: View) = ItemViewBinding.bind(view)
}
