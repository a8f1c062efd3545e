/*
 * Callback interface with one method that hands an ActionResult to its implementer.
 */
package unnamed

import com.valvavan.rennenia.network.models.orders.ActionResult

interface ActionResultCallback {
    fun onResult(result: ActionResult)
}
