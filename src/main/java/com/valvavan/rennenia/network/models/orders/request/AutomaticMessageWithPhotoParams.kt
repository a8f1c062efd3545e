package com.valvavan.rennenia.network.models.orders.request

import unnamed.ih6

data class AutomaticMessageWithPhotoParams(
    @ih6("user_name")
    val userName: String?,
    @ih6("storekeeper_name")
    val storekeeperName: String
)
