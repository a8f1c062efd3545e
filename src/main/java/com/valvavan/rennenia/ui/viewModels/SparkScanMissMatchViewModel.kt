package com.valvavan.rennenia.ui.viewModels

import com.valvavan.components.list.items.GenericItem
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.rennenia.models.SparkScanMissMatchProduct
import com.valvavan.rennenia.providers.OrderProvider
import com.valvavan.rennenia.usecases.ShowProductPriceExperiment
import com.valvavan.rennenia.viewModels.AndroidViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import unnamed.toProductModels

/**
 * A product scanned with SparkScan that belongs to none of the orders being picked: shows it next
 * to the products still to pick in those orders.
 */
class SparkScanMissMatchViewModel(
    private val showProductPriceExperiment: ShowProductPriceExperiment,
    private val orderProvider: OrderProvider
) : AndroidViewModel() {

    private val product = MutableStateFlow<SparkScanMissMatchProduct?>(null)
    private val items = MutableStateFlow<List<GenericItem<*>>>(emptyList())
    private var storeId = 0

    /**
     * Orders that are no longer active are skipped; products already picked or removed are not
     * listed.
     */
    fun init(orderList: List<String>?, product: SparkScanMissMatchProduct?) {
        val orders = orderList.orEmpty().mapNotNull { orderProvider.findOrderById(it) }
        storeId = orders.firstOrNull()?.currentStoreId ?: 0
        this.product.value = product
        items.value = orders.flatMap { order -> order.products.toProductModels(order) }
            .filter { !it.isChecked && !it.isDeleted }
            .map { GenericItemAbstract(it) }
    }

    fun getProduct(): Flow<SparkScanMissMatchProduct> = product.filterNotNull()

    fun getItems(): Flow<List<GenericItem<*>>> = items

    fun isProductPriceEnabled(): Boolean =
        showProductPriceExperiment.shouldShowPrice(storeId, ShowProductPriceExperiment.Flow.SCANNER)

    /**
     * Leaves this screen, back to the order screen whose scanner resumes.
     */
    fun resumeScan() {
        finish(mapOf("resume_spark_scan" to true))
    }
}
