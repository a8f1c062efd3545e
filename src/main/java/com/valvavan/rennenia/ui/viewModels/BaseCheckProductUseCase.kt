/*
 * Abstract view model declaring one product check, which subclasses implement for a given view
 * model and check model.
 */
package com.valvavan.rennenia.ui.viewModels

import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.viewModels.AndroidViewModel
import unnamed.CheckProductUseCaseModel

abstract class BaseCheckProductUseCase : AndroidViewModel() {

    /**
     * Defaults declared here apply to every override, since overrides cannot restate them.
     */
    abstract fun performProductCheck(
        activity: AndroidViewModel,
        checkProductUseCaseModel: CheckProductUseCaseModel,
        iMustValidateBeforeContinue: Boolean = true,
        cancelled: () -> Unit = {},
        order: ((Order) -> Unit)? = null
    )
}
