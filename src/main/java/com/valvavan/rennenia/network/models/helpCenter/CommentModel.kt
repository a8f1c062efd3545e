package com.valvavan.rennenia.network.models.helpCenter

import unnamed.ih6

data class CommentModel(
    @ih6("body")
    val body: String,
    @ih6("uploads")
    val uploads: List<String>
)
