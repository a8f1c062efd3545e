/*
 * Carries a single order id as an immutable data value.
 */
package unnamed

data class WidgetData(
  val orderId: String
)
