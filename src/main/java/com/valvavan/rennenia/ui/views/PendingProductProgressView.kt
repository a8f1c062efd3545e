package com.valvavan.rennenia.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.ProgressBar
import unnamed.PendingProduct

/**
 * A pending product with how far its units have got: the product's details, then a bar of the units taken out of
 * the units ordered (the updated units once the product is done).
 */
class PendingProductProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val detailsView = PendingProductDetailsView(context)
    private val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)

    init {
        orientation = VERTICAL
        addView(detailsView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(progressBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun bind(product: PendingProduct) {
        detailsView.bindPendingProduct(product)
        progressBar.max = product.orderQuantity
        progressBar.progress = if (product.isDone()) product.updatedQuantity else product.posQuantity
    }
}
