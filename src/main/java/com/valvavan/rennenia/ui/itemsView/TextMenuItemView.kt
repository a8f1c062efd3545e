/*
 * Binds a title-only menu row from an OptionItem into a data-bound Groupie layout and forwards
 * clicks to a shared listener.
 */
package com.valvavan.rennenia.ui.itemsView

import android.view.View
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.shopper.R
import com.xwray.groupie.databinding.BindableItem
import unnamed.CategoryMenuViewBinding
import unnamed.OptionItem

class TextMenuItemView constructor(private val optionItem: OptionItem, private val onClickListener: View.OnClickListener) : BindableItem<CategoryMenuViewBinding>() {
    private lateinit var binding: CategoryMenuViewBinding

    override fun getLayout(): Int {
        return R.layout.item_category_menu_view
    }

    private fun bindView(itemBinding: CategoryMenuViewBinding) {
        binding = itemBinding

        // Attached on every bind; the shared listener receives the option type through the clicked
        // view's tag.
        binding.root.setSingleClickListener {v ->
            v.tag = optionItem.type()
            onClickListener.onClick(v)
        }
        binding.title.text = optionItem.title()
    }

    override fun bind(itemMenuViewBinding: CategoryMenuViewBinding, position: Int) {
        bindView(itemMenuViewBinding)
    }
}
