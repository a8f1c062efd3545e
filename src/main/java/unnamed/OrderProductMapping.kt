/*
 * Wraps each OrderProduct in a ProductModel carrying the parent order's id, colour and user's
 * first name, keeping input order and size.
 */
package unnamed

import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.orders.information.OrderProduct
import com.valvavan.rennenia.ui.genericModel.order.ProductModel

fun List<OrderProduct>.toProductModels(order: Order): List<ProductModel> {
    return map { product ->
        ProductModel(
            product = product,
            orderId = order.id,
            orderColor = order.orderColor,
            userFirstName = order.user.firstName
        )
    }
}
