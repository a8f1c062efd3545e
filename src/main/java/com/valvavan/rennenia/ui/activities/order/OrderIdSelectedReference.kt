package com.valvavan.rennenia.ui.activities.order

import kotlin.jvm.internal.FunctionReferenceImpl

private class OrderIdSelectedReference(
    boundReceiver: Any
) : FunctionReferenceImpl(1, boundReceiver, OrderInProgressActivity::class.java, "handleOrderIdSelected", "handleOrderIdSelected(Ljava/lang/String;)V", 0),
    (Any?) -> Any? {
    /**
     * A null or non-String argument throws here because p1 is cast to String.
     */
    override fun invoke(p1: Any?) = OrderInProgressActivity.forwardSelectOrderHeader(receiver as OrderInProgressActivity, p1 as String)
}
