/*
 * Holds one order header's display data; the single-string constructor creates a selected header
 * with an empty orderId.
 */
package unnamed

data class OrderHeaderInformation(
    val orderId: String = "",
    val textIdentifier: String? = "",
    var isSelected: Boolean = false,
    val orderColor: String? = null,
    val isHighValueUser: Boolean = false
){
    constructor(textIdentifier: String): this("", textIdentifier, true)
}
