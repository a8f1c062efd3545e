/*
 * Keeps, per physical store id, the list of enabled feature names and answers whether a feature is
 * on for a store. setFeatures replaces the whole table, and isFeatureEnabled reports false for
 * stores absent from it.
 */
package unnamed

import android.util.Log
import android.util.SparseArray
import com.valvavan.rennenia.managers.StoreFeature
import com.valvavan.rennenia.network.models.profile.FeaturesPerStore

class StoreFeatureConditions {

    private val storeConditions = SparseArray<List<String>>()

    /**
     * Assumes the store exists, which isFeatureEnabled checks first.
     */
    private fun hasCondition(physicalStoreId: Int, condition: String): Boolean {
        return storeConditions[physicalStoreId].any {  it == condition }
    }

    private fun hasStore(physicalStoreId: Int): Boolean {
        return storeConditions.indexOfKey(physicalStoreId) >= 0
    }

    fun clearConditions() {
        storeConditions.clear()
        Log.d("update_store_conditions", "clear $storeConditions")
    }

    fun isFeatureEnabled(physicalStoreId: Int, storeFeature: StoreFeature): Boolean {
        return hasStore(physicalStoreId) &&
                hasCondition(physicalStoreId, storeFeature.featureName)
    }

    fun setFeatures(features: List<FeaturesPerStore>){
        storeConditions.clear()
        features.forEach { store ->
            val physicalStoreId = store.physicalStoreId
            // Entries sharing an id are merged: two entries for store 5 with features a and b
            // yield [a, b].
            val storeList = if (hasStore(physicalStoreId)) {
                storeConditions[physicalStoreId].toMutableList()
            } else {
                mutableListOf()
            }
            storeList.addAll(store.features)
            storeConditions.put(physicalStoreId, storeList)
        }
    }

}
