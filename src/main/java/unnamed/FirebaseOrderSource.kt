/*
 * Source of order messages: starts and stops listening, streams full lists and single changes,
 * builds paths and updates a field.
 */
package unnamed

import com.rennenia.firebasedatabase.FirebaseAction
import io.reactivex.Observable

interface FirebaseOrderSource {
    fun startListening()
    fun stopListening()
    fun observeOrderList(): Observable<List<MessageResponse>>
    fun observeOrderChanges(): Observable<Pair<MessageResponse, FirebaseAction>>
    fun getOrderPath(orderId: String): String
    fun joinPath(basePath: String, path: String): String
    fun updateOrderField(fieldName: String, orderNumber: String)
}
