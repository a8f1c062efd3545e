package com.rennenia.supporthelpcenter.controllers

import io.reactivex.Observable
import unnamed.StreamProvider
import unnamed.StreamUpdate
import unnamed.SupportChatService

/**
 * Which help centre version the backend's split gives this user: the live one by default, or the
 * one asked for by the isLive flag.
 */
class HelpCenterVersionControllerImpl(private val chatService: SupportChatService) : StreamProvider {

    override fun stream(): Observable<StreamUpdate> = streamFor(true)

    override fun streamFor(isLive: Boolean): Observable<StreamUpdate> =
        chatService.getHelpCenterVersion(isLive)
            .map { StreamUpdate(it.config.version) }
            .toObservable()
}
