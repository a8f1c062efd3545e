package com.rennenia.supportchat.controllers

import io.reactivex.Single
import unnamed.SchedulingHelper
import unnamed.SupportChatServerTime
import unnamed.SupportChatService
import unnamed.TimeController

/**
 * The support chat server's clock, asked of the support chat service off the main thread.
 */
internal class TimeControllerImpl(private val service: SupportChatService) : TimeController, SchedulingHelper() {

    override fun getServerTime(): Single<SupportChatServerTime> = subscribeSingle(service.getServerTime())
}
