package unnamed

import com.valvavan.rennenia.usecases.contactuser.AutoMessageContactUseCase
import com.valvavan.rennenia.usecases.contactuser.CallContactUseCase
import com.valvavan.rennenia.usecases.contactuser.ContactUserOptions
import com.valvavan.rennenia.usecases.contactuser.ContactUserResult
import com.valvavan.rennenia.usecases.contactuser.RobotCallContactUseCase

/**
 * Contacts the customer the way the shopper chose (call, robot call or default message) through its use case;
 * calls are tracked with the changes still waiting for the customer's review.
 */
class ContactUserProvider(
    private val callContactUseCase: CallContactUseCase,
    private val robotCallContactUseCase: RobotCallContactUseCase,
    private val autoMessageContactUseCase: AutoMessageContactUseCase,
    private val analyticsManager: TenderoAnalyticsEvents
) {

    fun contactUser(params: ContactUserParams, worker: ((ContactUserResult) -> Unit)?) {
        when (params.contactOption) {
            ContactUserOptions.CALL -> callContactUseCase.invoke(params, worker)
            ContactUserOptions.ROBOT_CALL -> robotCallContactUseCase.invoke(params, worker)
            ContactUserOptions.DEFAULT_MESSAGE -> autoMessageContactUseCase.invoke(params, worker)
        }
        if (params.contactOption != ContactUserOptions.DEFAULT_MESSAGE) {
            analyticsManager.trackLastReviewCall(params.orderId, params.contactOption.type, params.substitutionPending, params.refundedPending)
        }
    }

    fun execute(params: ContactUserParams, worker: ((ContactUserResult) -> Unit)?) = contactUser(params, worker)
}
