/*
 * Renders a MissionProductModel row through data binding and passes taps on the image and action
 * layouts to a MissionProductListener. All three click handlers are set once in init and read the
 * lateinit product when tapped, so they report the most recently bound model, and bind must run
 * before any tap.
 */
package com.valvavan.rennenia.ui.itemsView.missions

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.genericModel.MissionProductModel
import com.valvavan.shopper.R
import unnamed.ItemProductOnMissionDetailBinding

class ItemProductOnMissionDetail(
    context: Context,
    private val listener: ItemProductOnMissionDetail.MissionProductListener
) : GenericItemView<MissionProductModel> {

    private var binding = DataBindingUtil.inflate<ItemProductOnMissionDetailBinding>(
        LayoutInflater.from(context), R.layout.item_product_on_mission_detail, null, false
    )

    private lateinit var product: MissionProductModel

    init {
        // Inflated with no parent, the root has no layout params of its own, so the row is set to
        // fill the list's width and wrap its content's height.
        binding.root.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        with(binding) {
            imageViewProductImage.setSingleClickListener { listener.onProductImageClick(this@ItemProductOnMissionDetail.product) }
            // The find and reconfirm layouts both call onProductActionClick, so the listener gets
            // only the product and not which layout was tapped.
            layoutFindProduct.setSingleClickListener { listener.onProductActionClick(this@ItemProductOnMissionDetail.product) }
            layoutReconfirmProduct.setSingleClickListener { listener.onProductActionClick(this@ItemProductOnMissionDetail.product) }
        }
    }

    override fun bind(item: MissionProductModel) {
        this.product = item
        // No executePendingBindings follows, so the views pick up the new product on the next
        // binding pass.
        binding.product = item
    }

    override fun getData(): MissionProductModel {
        return product
    }

    override fun getView(): View {
        return binding.root
    }

    override fun setSelected(selected: Boolean) {
        binding.root.isSelected = selected
    }

    /**
     * Row tap callbacks, each receiving the product bound when the tap happens.
     */
    interface MissionProductListener {

        fun onProductActionClick(product: MissionProductModel)

        fun onProductImageClick(product: MissionProductModel)
    }
}
