/*
 * Bundles what is needed to contact a user about an order: view model, contact option, optional
 * contact model, order and user ids, shopper flag and pending counts.
 */
package unnamed

import com.valvavan.rennenia.usecases.contactuser.ContactUserOptions
import com.valvavan.rennenia.viewModels.AndroidViewModel

data class ContactUserParams(
    val viewModel: AndroidViewModel,
    val contactOption: ContactUserOptions, val contactUserModel: ContactUserModel?,
    val orderId: String, val userId: Long, val isShopper: Boolean, val substitutionPending: Int, val refundedPending: Int
)
