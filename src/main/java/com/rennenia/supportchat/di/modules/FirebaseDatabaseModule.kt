/*
 * Builds the realtime message source for the support chat. Two mapper lambdas turn raw database
 * values into MessageResponse objects through ChatWidgetParser. createChatController plugs them
 * into FirebaseDatabaseSimpleControllerImpl and replaces null keys with empty strings, even though
 * both mappers ignore the key.
 */
package com.rennenia.supportchat.di.modules

import com.rennenia.firebasedatabase.FirebaseDatabaseSimpleControllerImpl
import unnamed.ChatWidgetParser
import unnamed.DatabaseReferenceController
import unnamed.MessageResponse
import unnamed.RealtimeSource

internal object FirebaseDatabaseModule {

    /**
     * A null or non-HashMap result yields an empty list. Each map value is then cast to HashMap,
     * so a non-map entry throws ClassCastException. Output order follows HashMap iteration, which
     * is unspecified.
     */
    fun provideChatListMapper(): (String, Any?) -> List<MessageResponse> {
        return { _, result ->
            (result as? HashMap<*, *>)?.values?.map {
                ChatWidgetParser.parseChatMessage(it as HashMap<*, *>)
            } ?: emptyList()
        }
    }

    /**
     * Unlike the list mapper, there is no safe cast here: a null or non-map result throws.
     */
    fun provideChatMapper(): (String, Any?) -> MessageResponse {
        return { _, result ->
            ChatWidgetParser.parseChatMessage(result as HashMap<*, *>)
        }
    }

    fun createChatController(
        databaseReferenceController: DatabaseReferenceController,
        mapper: (String, Any?) -> MessageResponse,
        listMapper: (String, Any?) -> List<MessageResponse>,
    ): RealtimeSource<MessageResponse> {
        return FirebaseDatabaseSimpleControllerImpl(
            databaseReferenceController,
            mapperListDataSnapshot = { key, value -> listMapper(key.orEmpty(), value) },
            mapperSingleDataSnapshot = { key, value -> mapper(key.orEmpty(), value) }
        )
    }
}
