/*
 * Holds a customer's order id, name, address and optional phone as one value.
 */
package unnamed

data class CustomerModelView(
  val orderId: String,
  val fullName: String,
  val address: String,
  val phone: String? = null
)
