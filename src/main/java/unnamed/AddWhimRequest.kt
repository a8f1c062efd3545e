/*
 * Holds an item request for an order; quantity, ean, picture and storeId default to null.
 */
package unnamed

class AddWhimRequest(
    val orderId: String,
    val price: Double,
    val name: String,
    val saleType: String,
    val quantity: Int?= null,
    val unitType: String,
    val ean: String?= null,
    val picture: String?= null,
    val storeId: Int?= null)
