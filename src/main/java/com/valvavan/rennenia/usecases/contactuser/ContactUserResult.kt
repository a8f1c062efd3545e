/*
 * These are the results handed to contact workers. Two of them wrap the raw ContactLogResponse,
 * ListSuccess wraps display items, and Failure carries no data.
 */
package com.valvavan.rennenia.usecases.contactuser

import com.valvavan.rennenia.network.models.ContactLogResponse
import unnamed.ContactLogItemModel

sealed class ContactUserResult {
    class CallSuccess(val response : ContactLogResponse) : ContactUserResult()
    class AutoMessageSuccess(val response : ContactLogResponse) : ContactUserResult()
    class ListSuccess(private val contactsLogs : List<ContactLogItemModel>) : ContactUserResult()
    object Failure : ContactUserResult()
}
