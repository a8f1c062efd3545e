package com.rennenia.supporthelpcenter.models

import unnamed.JsonName

enum class FaqType {
    @JsonName("content")
    CONTENT,
    @JsonName("category")
    CATEGORY,
    @JsonName("deeplink")
    DEEPLINK,
    @JsonName("none")
    NONE
}
