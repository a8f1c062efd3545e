package com.valvavan.rennenia.ui.activities.order

import com.valvavan.rennenia.viewModels.order.OrderDetailActionViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

private class RequestRtReference(
    boundReceiver: Any
) : FunctionReferenceImpl(1, boundReceiver, OrderDetailActionViewModel::class.java, "requestRT", "requestRT(Ljava/lang/String;)V", 0),
    (Any?) -> Any? {
    /**
     * This reference is bound to the view model, not the activity; a non-String p1 throws.
     */
    override fun invoke(p1: Any?) = (receiver as com.valvavan.rennenia.viewModels.order.OrderDetailActionViewModel).requestRT(p1 as String)
}
