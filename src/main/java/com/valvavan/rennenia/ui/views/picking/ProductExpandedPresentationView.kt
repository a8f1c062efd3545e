/*
 * Fills an inflated more-info layout from a product: an image with a placeholder, the name
 * heading, the detail text and the full description. Callers pass either a ProductModel directly
 * or a ProductModelView, whose effective product and picking-attribute flag are forwarded to
 * bindProduct. Callers can also reach the understood button or attach a click listener to it.
 */
package com.valvavan.rennenia.ui.views.picking

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import com.valvavan.rennenia.ui.bindings.DetailProductBinding
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.ui.genericModel.order.ProductModelView
import com.valvavan.shopper.R
import unnamed.ProductMoreInfoBindingBase
import unnamed.ViewBindingAdapters

class ProductExpandedPresentationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val binding = ProductMoreInfoBindingBase.inflate(LayoutInflater.from(context), this, true)


    fun bindProduct(productModel: ProductModel, hideAttribute: Boolean = false) {
        ViewBindingAdapters.setImageUrlWithPlaceholderRes(binding.imageViewMoreInfoProduct, productModel.imageUrl, R.drawable.ic_placeholder)
        DetailProductBinding.setProductNameHeading(binding.textViewMoreInfoProductName, productModel)
        // hideAttribute only reaches the detail text here, so the description below is set
        // whatever its value, even when it is empty.
        DetailProductBinding.setProductDetailText(binding.textViewMoreInfoProductPresentation, productModel, hideAttribute)
        binding.textViewMoreInfoProductDescription.text = productModel.description

    }


    fun bindProductModelView(productModelView: ProductModelView) {
        bindProduct(productModelView.effectiveProduct, productModelView.hidePickingAttributes)
    }

    /**
     * Exposed for callers that need the button view itself, not only its click listener.
     */
    val understoodButtonView: Button
        get() = binding.buttonUnderstood


    fun setUnderstoodButtonClickListener(listener: OnClickListener) {
        binding.buttonUnderstood.setOnClickListener(listener)
    }
}
