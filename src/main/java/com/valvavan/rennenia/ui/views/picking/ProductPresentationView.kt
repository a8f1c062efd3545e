/*
 * Shows a compact product card and decides whether its description and more-info link appear.
 * Binding goes through bindProduct, either directly or from a ProductModelView. bindProduct sets
 * the description first, so its visibility is settled before the image, name and detail text are
 * filled. The more-info link and the product image are exposed as views and accept click listeners
 * from the caller.
 */
package com.valvavan.rennenia.ui.views.picking

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.valvavan.rennenia.ui.bindings.DetailProductBinding
import com.valvavan.rennenia.ui.bindings.ViewBinding
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.ui.genericModel.order.ProductModelView
import com.valvavan.rennenia.ui.views.ScaledImageView
import com.valvavan.shopper.R
import unnamed.ProductPresentationBinding
import unnamed.isNotEmpty
import unnamed.ViewBindingAdapters

class ProductPresentationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val binding: ProductPresentationBinding = ProductPresentationBinding.inflate(
            LayoutInflater.from(context), this, true
        )

    fun bindProductModelView(productModelView: ProductModelView) {
        bindProduct(productModelView.effectiveProduct, productModelView.hidePickingAttributes)
    }

    fun bindProduct(productModel: ProductModel, hideAttribute: Boolean = false) {
        updateDescription(productModel, hideAttribute)
        ViewBindingAdapters.setImageUrlWithPlaceholderRes(binding.imageViewProductPresentationView, productModel.imageUrl, R.drawable.ic_placeholder)
        DetailProductBinding.setProductNameHeading(binding.textViewProductPresentationName, productModel)

        DetailProductBinding.setProductDetailText(binding.textViewProductPresentationQuantity, productModel, hideAttribute)
    }

    private fun updateDescription(model: ProductModel, hideAttribute: Boolean) {
        // Example: the description "Gluten free" with hideAttribute false is shown. The same
        // description with hideAttribute true, or an empty description, hides both the description
        // and the more-info link.
        val hasDescription = model.description.isNotEmpty() && !hideAttribute

        if (hasDescription) {
            binding.textViewProductPresentationDescription.visibility = View.VISIBLE
            binding.textViewProductPresentationDescription.text = model.description
            // Wait for layout so the description's rendered text can be checked
            binding.textViewProductPresentationDescription.post {
                // The posted check reads the description view when it runs, so if bindProduct ran
                // again in the meantime it sees the latest text.
                updateMoreInfoVisibility(binding)
            }
        } else {
            binding.textViewProductPresentationDescription.visibility = View.GONE
            // The more-info link is hidden along with the description when there is none to show.
            binding.textViewProductPresentationMoreInfo.visibility = View.GONE
        }
    }

    val moreInfoButtonView: TextView
        get() = binding.textViewProductPresentationMoreInfo

    val productImageView: ScaledImageView
        get() = binding.imageViewProductPresentationView

    fun setOnMoreInfoClickButtonListener(listener: OnClickListener) {
        binding.textViewProductPresentationMoreInfo.setOnClickListener(listener)
    }

    fun setProductImageClickListener(listener: OnClickListener) {
        binding.imageViewProductPresentationView.setOnClickListener(listener)
    }

    companion object {
        /**
         * Passes the description view's isNotEmpty() result to ViewBinding.setVisible, with the
         * more-info link as the receiver through apply.
         */
        private fun updateMoreInfoVisibility(binding: ProductPresentationBinding) {
            binding.textViewProductPresentationMoreInfo.apply {
                with(ViewBinding) { setVisible(binding.textViewProductPresentationDescription.isNotEmpty()) }
            }
        }
    }
}
