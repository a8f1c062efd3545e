/*
 * Payment-method snapshot whose defaults allow construction with no arguments.
 */
package unnamed

data class LastPaymentMethod(
    val currentMethod: String = "",
    val currentProvider: String = "",
    val nextMethod: String = "",
    val storeId: String = "",
    val isPickingOrder: Boolean = false
)
