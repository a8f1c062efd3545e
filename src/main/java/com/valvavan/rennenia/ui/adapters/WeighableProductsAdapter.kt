/*
 * Holds rows of weighable products and reports whether every row has a price. A mediator fires
 * whenever the nameData of any current row emits, and allPricesSet then scans the items again.
 * setProducts detaches the old rows' sources before it replaces the items.
 */
package com.valvavan.rennenia.ui.adapters

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.factories.GenericAdapterFactory
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.rennenia.ui.genericModel.WeighableProductModelView
import unnamed.ItemWeighableProductPriceReport.WeighableProductInfo

class WeighableProductsAdapter(
        factory: GenericAdapterFactory
) : GenericAdapter(factory) {

    /**
     * Only the emission of this trigger matters, not the Unit value it carries.
     */
    private val refreshTrigger: MediatorLiveData<Unit> = MediatorLiveData()

    /**
     * The result is true when there are no product rows. A price counts as unset only when it
     * equals exactly 0.0.
     */
    val allPricesSet: LiveData<Boolean> = refreshTrigger.map { _ ->
        items.filter { it.data is WeighableProductInfo }
                .map { it.data as WeighableProductInfo }
                .all { it.newPrice != 0.0 }
    }

    val weighableProductInfos: List<WeighableProductInfo>
        get() = items.filter { it.data is WeighableProductInfo }
                .map { it.data as WeighableProductInfo }

    fun setProducts(weighableProducts: List<WeighableProductModelView>) {
        // This must run before setItems, because weighableProductInfos reads the current items and
        // the old sources would otherwise stay attached.
        weighableProductInfos.forEach { refreshTrigger.removeSource(it.nameData) }
        weighableProducts.map {
            val new = WeighableProductInfo(it)
            refreshTrigger.addSource(new.nameData) {
                // postValue allows emissions from any thread. Several posts made before the main
                // thread runs can merge into one refresh.
                refreshTrigger.postValue(Unit)
            }
            GenericItemAbstract<WeighableProductInfo>(new)
        }.let { setItems(it) }
    }

}
