package unnamed

import com.valvavan.rennenia.network.models.ContactActionParams
import com.valvavan.rennenia.network.models.ContactLogBody
import com.valvavan.rennenia.network.models.RobotCallParams
import com.valvavan.rennenia.usecases.contactuser.ContactUserOptions

/**
 * Base of the contact-user use cases: each one logs a contact with the order, sent by the
 * personal shopper or by the storekeeper.
 */
abstract class UseCase {

    protected fun buildBody(
        orderId: String,
        contactOption: ContactUserOptions,
        robotCallParams: RobotCallParams?,
        isShopper: Boolean
    ): ContactLogBody = ContactLogBody(
        orderId,
        contactOption.type,
        ContactActionParams(senderType = if (isShopper) "personalshopper" else "storekeeper", orderId = orderId),
        robotCallParams
    )
}
