package com.valvavan.rennenia.ui.activities.order

import kotlin.jvm.internal.FunctionReferenceImpl

private class GotoStateVisibilityReference(
    boundReceiver: Any
) : FunctionReferenceImpl(1, boundReceiver, OrderInProgressActivity::class.java, "handleGotoStateVisibility", "handleGotoStateVisibility(Z)V", 0),
    (Boolean) -> Any? {
    /**
     * The bound receiver must be an OrderInProgressActivity, or this cast throws.
     */
    override fun invoke(p1: Boolean) = OrderInProgressActivity.forwardGotoStateVisible(receiver as OrderInProgressActivity, p1)
}
