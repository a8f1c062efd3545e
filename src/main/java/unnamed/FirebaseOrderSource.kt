package unnamed

import com.rennenia.firebasedatabase.FirebaseAction

/**
 * Each change is paired with the FirebaseAction that came with it.
 */
interface FirebaseOrderSource {
    fun startListening()
    fun stopListening()
    fun observeOrderList(): EventStream<List<MessageResponse>>
    fun observeOrderChanges(): EventStream<Pair<MessageResponse, FirebaseAction>>
    fun getOrderPath(orderId: String): String
    fun joinPath(basePath: String, path: String): String
    fun updateOrderField(fieldName: String, orderNumber: String)
}
