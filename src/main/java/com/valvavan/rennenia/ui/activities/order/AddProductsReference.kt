package com.valvavan.rennenia.ui.activities.order

import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Adapts a one-argument call bound to an OrderInProgressActivity into a plain function value.
 */
private class AddProductsReference(
    boundReceiver: Any
) : FunctionReferenceImpl(1, boundReceiver, OrderInProgressActivity::class.java, "addProducts", "addProducts(Ljava/util/List;)V", 0),
    (Any?) -> Any? {
    /**
     * Only List is checked at runtime, not the element type; other arguments throw.
     */
    override fun invoke(p1: Any?) = OrderInProgressActivity.forwardPopulateProducts(receiver as OrderInProgressActivity, p1 as List<ProductModel>)
}
