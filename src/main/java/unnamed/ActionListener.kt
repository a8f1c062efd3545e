/*
 * Modifier element interface with one callback that receives an ActionResult.
 */
package unnamed

import com.valvavan.rennenia.network.models.orders.ActionResult

interface ActionListener  : Modifier.Element2 {
    fun onAction(actionResult: ActionResult)
}
