package unnamed

import android.view.View

class ViewBindingItem: BindingItem<ItemViewBinding>() {

    /**
     * Binds nothing, so the item shows only what its layout declares.
     */
    override fun bind(viewBinding: ItemViewBinding, position: Int) {}

    override fun getLayoutId() = R.layout.item_view

    override fun createViewBinding(view: View) = ItemViewBinding.bind(view)
}
