/*
 * Kinds of FAQ entry, matched by Gson to the lowercase strings given in each SerializedName.
 */
package com.rennenia.supporthelpcenter.models

import com.google.gson.annotations.SerializedName

enum class FaqType {
    @SerializedName("content")
    CONTENT,
    @SerializedName("category")
    CATEGORY,
    @SerializedName("deeplink")
    DEEPLINK,
    @SerializedName("none")
    NONE
}
