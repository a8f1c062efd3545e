/*
 * Asks for a robot call for an order and turns the contact history that comes back into display
 * items. invoke sends addContactLog with a body that includes RobotCallParams for the user. It
 * then maps each returned ContactLog through buildItem, giving text, a formatted time, the option
 * type and an icon. The worker receives ListSuccess with these items. Unlike the call and
 * auto-message cases, a failure also sends Failure to the worker.
 */
package com.valvavan.rennenia.usecases.contactuser

import android.graphics.drawable.Drawable
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.network.models.ContactLog
import com.valvavan.rennenia.network.models.RobotCallParams
import com.valvavan.shopper.R
import unnamed.ContactLogItemModel
import unnamed.ContactUserModel
import unnamed.ContactUserParams
import unnamed.DateUtils
import unnamed.ResourceProvider
import unnamed.UseCase

class RobotCallContactUseCase(
    private val orderManager: OrderManager,
    private val resourceProvider: ResourceProvider
) : UseCase() {

    /**
     * CALL entries name the customer, or give an empty string when no contact user model is
     * present. Every other option, including robot_call and default_message, gets the
     * automatic-call text.
     */
    private fun buildContactText(contactLog: ContactLog, contactUser: ContactUserModel?): String {
        return when (contactLog.contactOption) {
            ContactUserOptions.CALL.type -> {
                contactUser?.let {
                    resourceProvider.getString(R.string.contact_user_call_to, it.customerName)
                } ?: ""
            }
            else -> resourceProvider.getString(R.string.contact_user_automatic_call)
        }
    }

    /**
     * Only CALL gets the phone icon, and all other option types fall back to the notifications
     * icon.
     */
    private fun buildIcon(contactLog: ContactLog): Drawable {
        return when (contactLog.contactOption) {
            ContactUserOptions.CALL.type ->
                resourceProvider.getDrawable(R.drawable.ic_filled_phone_history)
            else ->
                resourceProvider.getDrawable(R.drawable.ic_notifications_history)
        }
    }

    private fun buildItem(contactLog: ContactLog, contactUser: ContactUserModel?) = ContactLogItemModel(
        buildContactText(contactLog, contactUser),
        formatDate(contactLog.createdAt),
        contactLog.contactOption,
        buildIcon(contactLog)
    )

    /**
     * Converts the server's "yyyy-MM-dd HH:mm" time to a 12-hour "h:mm a" string. A null result
     * from the conversion becomes an empty string.
     */
    private fun formatDate(createdAt: String) =
        DateUtils.convertDate(createdAt, "yyyy-MM-dd HH:mm", "h:mm a") ?: ""

    private fun createParams(userId: Long) = RobotCallParams(userId)

    /**
     * The mapping to items runs after baseSubscriptionsSingle, so the worker only ever sees
     * ContactLogItemModel lists and never the raw response.
     */
    fun invoke(contactUserParams: ContactUserParams, worker: ((ContactUserResult) -> Unit)?) {
        contactUserParams.viewModel.subscriptions.add(
                contactUserParams.viewModel.baseSubscriptionsSingle(
                    orderManager.addContactLog(
                        contactUserParams.orderId,
                        buildBody(
                            contactUserParams.orderId,
                            contactUserParams.contactOption,
                            createParams(contactUserParams.userId),
                            contactUserParams.isShopper
                        )
                    )
                ).map { contactLogResponse ->
                    contactLogResponse.contactLogs.map { item -> buildItem(item, contactUserParams.contactUserModel) }
                }.subscribe({ list ->
                    worker?.invoke(ContactUserResult.ListSuccess(list))
                }, { failure ->
                    worker?.invoke(ContactUserResult.Failure)
                    // Failure reaches the worker before the error is shown, so the caller can
                    // reset its state even though showError also runs.
                    contactUserParams.viewModel.showError(failure)
                })
        )
    }
}
